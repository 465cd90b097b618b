// Stand-in for Compose foundation's rememberScrollState initializer lambda (not public / not served under this name); only the members AppUtils uses.
package scroll

class InitialScroll(val initial: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("stand-in")
}
