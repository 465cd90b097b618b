// Stand-in for Compose foundation-layout's BoxKt (maybeCachedBoxMeasurePolicy) under an R8 name (not public / not served under this name); only the members NotificationSettingsLambda uses.
package f0

object n_2 {
    fun e(alignment: Any?, propagateMinConstraints: Boolean): X_2 = throw UnsupportedOperationException("stand-in")
}
