// Stand-in for Compose runtime's Composer, members under readable names (not public / not served under this name); only the members BookmarkContentLambda uses.
package runtime

/**
 * All members throw UnsupportedOperationException in this stub. In Compose's Composer,
 * rememberedValue returns the value stored at the current slot, or Composer.Empty when nothing is
 * stored there.
 */
class SlotComposer {
    val applier: Any? get() = throw UnsupportedOperationException("stand-in")
    val compoundKeyHash: Int get() = throw UnsupportedOperationException("stand-in")
    val inserting: Boolean get() = throw UnsupportedOperationException("stand-in")
    fun changedBoolean(value: Boolean): Boolean = throw UnsupportedOperationException("stand-in")
    fun changedInstance(value: Any?): Boolean = throw UnsupportedOperationException("stand-in")
    fun changedObject(value: Any?): Boolean = throw UnsupportedOperationException("stand-in")
    fun consume(local: Any?): Any? = throw UnsupportedOperationException("stand-in")
    fun createNode(factory: Any?): Unit = throw UnsupportedOperationException("stand-in")
    fun currentLocalMap(): Any? = throw UnsupportedOperationException("stand-in")
    fun deactivateToEndGroup(changed: Boolean): Unit = throw UnsupportedOperationException("stand-in")
    fun endGroup(node: Boolean): Unit = throw UnsupportedOperationException("stand-in")
    fun endReusableGroup(): Unit = throw UnsupportedOperationException("stand-in")
    fun isSkipping(): Boolean = throw UnsupportedOperationException("stand-in")
    fun rememberedValue(): Any? = throw UnsupportedOperationException("stand-in")
    fun skipToGroupEnd(): Unit = throw UnsupportedOperationException("stand-in")
    fun startReplaceGroup(key: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun startReusableGroup(key: Any?): Unit = throw UnsupportedOperationException("stand-in")
    fun startReusableNode(): Unit = throw UnsupportedOperationException("stand-in")
    fun updateRememberedValue(value: Any?): Unit = throw UnsupportedOperationException("stand-in")
    fun useNode(): Unit = throw UnsupportedOperationException("stand-in")
}
