// Stand-in for Compose foundation-layout's RowKt (rowMeasurePolicy) (not public / not served under this name); only the members AppUtils uses.
package layout

import runtime.Composer

object RowPolicies {
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): Any = throw UnsupportedOperationException("stand-in")
}
