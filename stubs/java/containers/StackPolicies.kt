// Stand-in for Compose foundation-layout's ColumnKt (columnMeasurePolicy) (not public / not served under this name); only the members BookmarkContentLambda uses.
package containers

import runtime.SlotComposer

object StackPolicies {
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: SlotComposer, changed: Int): Any = throw UnsupportedOperationException("stand-in")
}
