// Stand-in for Compose runtime's statics (invalidApplier, Updater.set, mutableStateOf) (not public / not served under this name); only the members AppUtils uses.
package runtime

object Composables {
    fun invalidApplier(): Unit = throw UnsupportedOperationException("stand-in")
    fun mutableState(value: Any?, policy: Any?): Any = throw UnsupportedOperationException("stand-in")
    fun setNodeValue(setter: Any?, value: Any?, composer: Composer): Unit = throw UnsupportedOperationException("stand-in")
}
