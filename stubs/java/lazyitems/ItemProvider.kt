// Stand-in for Compose foundation's LazyLayoutItemProvider (not public / not served under this name); only the members BookmarkContentLambda uses.
package lazyitems

class ItemProvider {
    class KeyIndexMap {
        fun indexOf(key: Any?): Int = throw UnsupportedOperationException("stand-in")
    }

    val keyIndexMap: KeyIndexMap get() = throw UnsupportedOperationException("stand-in")
    fun itemCount(): Int = throw UnsupportedOperationException("stand-in")
    fun keyAt(index: Int): Any? = throw UnsupportedOperationException("stand-in")
}
