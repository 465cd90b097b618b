// Stand-in for Compose ui-text's FontWeight (not public / not served under this name); only the members AppUtils uses.
package textfonts

class Weight {
    fun compareWeight(other: Weight): Int = throw UnsupportedOperationException("stand-in")

    companion object {
        val bold: Weight get() = throw UnsupportedOperationException("stand-in")
    }
}
