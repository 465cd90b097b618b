// Stand-in for Compose foundation-layout's BoxKt (maybeCachedBoxMeasurePolicy) (not public / not served under this name); only the members AppUtils uses.
package layout

object BoxPolicies {
    fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): Any = throw UnsupportedOperationException("stand-in")
}
