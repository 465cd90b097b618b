// Stand-in for Compose ui-geometry's Offset (minus, getDistance) on packed values (not public / not served under this name); only the members AppUtils uses.
package geometry

object Offsets {
    fun distance(offset: Long): Float = throw UnsupportedOperationException("stand-in")
    fun minus(offset: Long, other: Long): Long = throw UnsupportedOperationException("stand-in")
}
