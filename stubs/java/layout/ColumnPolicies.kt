// Stand-in for Compose foundation-layout's ColumnKt (columnMeasurePolicy) (not public / not served under this name); only the members AppUtils uses.
package layout

import runtime.Composer

object ColumnPolicies {
    fun measurePolicy(arrangement: Spacing, alignment: Any?, composer: Composer, changed: Int): Any = throw UnsupportedOperationException("stand-in")
}
