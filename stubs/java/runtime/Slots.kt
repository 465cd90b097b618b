// Stand-in for Compose runtime's Composer.Empty marker (not public / not served under this name); only the members PremiumItemLambda uses.
package runtime

object Slots {
    val empty: Any = Any()
}
