// Stand-in for Compose foundation-layout's RowKt (rowMeasurePolicy) under an R8 name (not public / not served under this name); only the members NotificationSettingsLambda, SubjectChangeContent use.
package f0

import t0.p_2

object a0_2 {
    fun a(arrangement: Any?, alignment: Any?, composer: p_2, changed: Int): X_2 = throw UnsupportedOperationException("stand-in")
}
