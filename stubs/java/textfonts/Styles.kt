// Stand-in for Compose ui-text's FontStyle equality helper (not public / not served under this name); only the members AppUtils uses.
package textfonts

object Styles {
    fun styleEquals(style: Int, other: Int): Boolean = throw UnsupportedOperationException("stand-in")
}
