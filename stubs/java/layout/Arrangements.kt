// Stand-in for Compose foundation-layout's Arrangement (not public / not served under this name); only the members AppUtils uses.
package layout

object Arrangements {
    val start: Any get() = throw UnsupportedOperationException("stand-in")
}
