// Stand-in for Compose runtime's Composer, members under readable names (not public / not served under this name); only the members AppUtils uses.
package runtime

/**
 * Every member throws UnsupportedOperationException in this stub. Compose's Composer does real
 * work here: the changed checks compare a value against the one stored in the slot table, and the
 * group calls record the composition's structure.
 */
class Composer {
    class RestartScope {
        var block: Any? = null
    }

    val applier: Any? get() = throw UnsupportedOperationException("stand-in")
    val compoundKeyHash: Int get() = throw UnsupportedOperationException("stand-in")
    val inserting: Boolean get() = throw UnsupportedOperationException("stand-in")
    fun canSkip(): Boolean = throw UnsupportedOperationException("stand-in")
    fun changed(value: Any?): Boolean = throw UnsupportedOperationException("stand-in")
    fun changedBoolean(value: Boolean): Boolean = throw UnsupportedOperationException("stand-in")
    fun changedFloat(value: Float): Boolean = throw UnsupportedOperationException("stand-in")
    fun changedInstance(value: Any?): Boolean = throw UnsupportedOperationException("stand-in")
    fun changedInt(value: Int): Boolean = throw UnsupportedOperationException("stand-in")
    fun changedLong(value: Long): Boolean = throw UnsupportedOperationException("stand-in")
    fun consume(local: CompositionLocal): Any? = throw UnsupportedOperationException("stand-in")
    fun createNode(factory: Any?): Unit = throw UnsupportedOperationException("stand-in")
    fun currentLocalMap(): Any? = throw UnsupportedOperationException("stand-in")
    fun end(node: Boolean): Unit = throw UnsupportedOperationException("stand-in")
    fun endRestartGroup(): RestartScope? = throw UnsupportedOperationException("stand-in")
    fun rememberedValue(): Any? = throw UnsupportedOperationException("stand-in")
    fun skipToGroupEnd(): Unit = throw UnsupportedOperationException("stand-in")
    fun startReplaceableGroup(key: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun startRestartGroup(key: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun startReusableNode(): Unit = throw UnsupportedOperationException("stand-in")
    fun updateRememberedValue(value: Any?): Unit = throw UnsupportedOperationException("stand-in")
    fun useNode(): Unit = throw UnsupportedOperationException("stand-in")
}
