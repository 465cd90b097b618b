// Stand-in for Compose foundation-layout's BoxKt (maybeCachedBoxMeasurePolicy) (not public / not served under this name); only the members BookmarkContentLambda uses.
package containers

object BoxPolicies {
    fun forAlignment(alignment: Any?, propagateMinConstraints: Boolean): Any = throw UnsupportedOperationException("stand-in")
}
