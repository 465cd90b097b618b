// Stand-in for Compose runtime's statics (invalidApplier, Updater.set) (not public / not served under this name); only the members BookmarkContentLambda uses.
package runtime

object ComposeHelpers {
    fun invalidApplier(): Unit = throw UnsupportedOperationException("stand-in")
    fun updateNode(setter: Any?, value: Any?, composer: SlotComposer): Unit = throw UnsupportedOperationException("stand-in")
}
