// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl (not public / not served under this name); only the members BookmarkContentLambda uses.
package saveable

class StateHolderImpl {
    var parentRegistry: StateRegistry? = null

    companion object {
        val saver: Any get() = throw UnsupportedOperationException("stand-in")
    }
}
