// Stand-in for Compose foundation-layout's RowKt (rowMeasurePolicy) (not public / not served under this name); only the members BookmarkContentLambda uses.
package containers

import runtime.SlotComposer

object ColumnMeasurePolicy {
    fun create(arrangement: Any?, alignment: Any?, composer: SlotComposer, changed: Int): Any = throw UnsupportedOperationException("stand-in")
}
