// Stand-in for Compose runtime's ComposableLambdaKt (rememberComposableLambda) (not public / not served under this name); only the members AppUtils, BookmarkContentLambda use.
package lambdas

import runtime.Composer
import runtime.SlotComposer

object ComposableLambdas {
    fun create(key: Int, block: Any, composer: Composer): Any = throw UnsupportedOperationException("stand-in")
    fun remember(key: Int, block: Any, composer: SlotComposer): Any = throw UnsupportedOperationException("stand-in")
}
