// Stand-in for Compose foundation-layout's RowKt (rowMeasurePolicy) (not public / not served under this name); only the members PremiumItemLambda uses.
package arrange

import runtime.ComposerContext

object RowPolicies {
    fun rowPolicy(arrangement: Any?, alignment: Any?, composer: ComposerContext, changed: Int): Any = throw UnsupportedOperationException("stand-in")
}
