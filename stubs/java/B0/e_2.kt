// Stand-in for Compose runtime's ComposableLambdaKt (rememberComposableLambda) under its R8 name (not public / not served under this name); only the members CameraComposeContent, FragmentContentLambdas, SubjectChangeContent use.
package B0

import t0.p_2

object e_2 {
    fun b(key: Int, block: Any, composer: p_2): Any = throw UnsupportedOperationException("stand-in")
}
