// Stand-in for Compose ui-geometry's boxed Offset (not public / not served under this name); only the members BookmarkContentLambda, CallbackLambda use.
package geometry

class PackedOffset(val packed: Long) {
    val packedValue: Long get() = packed

    companion object {
        fun xOf(packed: Long): Float = throw UnsupportedOperationException("stand-in")
        fun yOf(packed: Long): Float = throw UnsupportedOperationException("stand-in")
        fun scale(packed: Long, factor: Float): Long = throw UnsupportedOperationException("stand-in")
    }
}
