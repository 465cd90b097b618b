// Stand-in for Compose ui-unit's Density (not public / not served under this name); only the members AppUtils uses.
package units

class Density {
    fun toPx(dp: Float): Float = throw UnsupportedOperationException("stand-in")
}
