// Stand-in for Compose foundation's LazyLayoutItemContentFactory.CachedItemContent (not public / not served under this name); only the members BookmarkContentLambda uses.
package lazylayout

class CachedItem {
    val key: Any? get() = throw UnsupportedOperationException("stand-in")
    var lastIndex: Int = 0
}
