// Stand-in for Compose ui-text's FontWeight (not public / not served under this name); only the members PremiumItemLambda uses.
package font

class Weight {
    companion object {
        val normal: Weight get() = throw UnsupportedOperationException("stand-in")
        val semiBold: Weight get() = throw UnsupportedOperationException("stand-in")
    }
}
