// Stand-in for an R8-merged Compose lambda class reading an animated value (not public / not served under this name); only the members PremiumItemLambda uses.
package lazylist

class AnimatedValueReader(val state: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("stand-in")
}
