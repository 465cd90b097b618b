// Stand-in for Compose runtime's Composer, members under readable names (not public / not served under this name); only the members PremiumItemLambda, PremiumScreenBody use.
package runtime

/**
 * Each member throws UnsupportedOperationException here. In Compose's Composer, changed returns
 * true when the value differs from the stored one, and it stores the new value.
 */
class ComposerContext {
    val applier: Any? get() = throw UnsupportedOperationException("stand-in")
    val compoundKeyHash: Int get() = throw UnsupportedOperationException("stand-in")
    val inserting: Boolean get() = throw UnsupportedOperationException("stand-in")
    fun changed(value: Any?): Boolean = throw UnsupportedOperationException("stand-in")
    fun changedInstance(value: Any?): Boolean = throw UnsupportedOperationException("stand-in")
    fun createNode(factory: Any?): Unit = throw UnsupportedOperationException("stand-in")
    fun end(node: Boolean): Unit = throw UnsupportedOperationException("stand-in")
    fun isSkipping(): Boolean = throw UnsupportedOperationException("stand-in")
    fun localMap(): Any? = throw UnsupportedOperationException("stand-in")
    fun rememberedValue(): Any? = throw UnsupportedOperationException("stand-in")
    fun skipToGroupEnd(): Unit = throw UnsupportedOperationException("stand-in")
    fun startReplaceableGroup(key: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun startReusableNode(): Unit = throw UnsupportedOperationException("stand-in")
    fun updateRememberedValue(value: Any?): Unit = throw UnsupportedOperationException("stand-in")
    fun useNode(): Unit = throw UnsupportedOperationException("stand-in")
}
