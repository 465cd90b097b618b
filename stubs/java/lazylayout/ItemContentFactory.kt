// Stand-in for Compose foundation's LazyLayoutItemContentFactory (not public / not served under this name); only the members BookmarkContentLambda uses.
package lazylayout

class ItemContentFactory {
    val itemProvider: () -> Any? get() = throw UnsupportedOperationException("stand-in")
    val stateHolder: Any? get() = throw UnsupportedOperationException("stand-in")
}
