// Stand-in for Compose runtime-saveable's LocalSaveableStateRegistry (not public / not served under this name); only the members BookmarkContentLambda uses.
package saveable

object RegistryLocals {
    val current: Any get() = throw UnsupportedOperationException("stand-in")
}
