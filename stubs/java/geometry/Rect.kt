// Stand-in for Compose ui-geometry's Rect (not public / not served under this name); only the members AppUtils uses.
package geometry

class Rect {
    fun size(): Any = throw UnsupportedOperationException("stand-in")
}
