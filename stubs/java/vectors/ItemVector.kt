// Stand-in for Compose runtime's MutableVector as the lazy IntervalList reads it (not public / not served under this name); only the members AppUtils uses.
package vectors

class ItemVector {
    val content: Array<Any?> get() = throw UnsupportedOperationException("stand-in")
    val size: Int get() = throw UnsupportedOperationException("stand-in")
}
