// Stand-in for Compose runtime tooling's ComposableMethodInvoker (not public / not served under this name); only the members BookmarkContentLambda uses.
package tooling

import runtime.SlotComposer

object ReflectiveComposables {
    fun call(className: String, methodName: String, composer: SlotComposer, args: Array<Any>): Unit = throw UnsupportedOperationException("stand-in")
}
