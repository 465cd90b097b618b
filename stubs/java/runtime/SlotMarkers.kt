// Stand-in for Compose runtime's Composer.Empty marker (not public / not served under this name); only the members BookmarkContentLambda uses.
package runtime

object SlotMarkers {
    val empty: Any = Any()
}
