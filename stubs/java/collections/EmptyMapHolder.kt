// Stand-in for Kotlin's EmptyMap as the compiled code reads it (not public / not served under this name); only the members PremiumItemLambda uses.
package collections

object EmptyMapHolder {
    val INSTANCE: Map<Any?, Any?> = emptyMap()
}
