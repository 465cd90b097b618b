// Stand-in for Compose runtime's Composer.Empty marker (not public / not served under this name); only the members AppUtils uses.
package runtime

object ComposerDefaults {
    val empty: Any = Any()
}
