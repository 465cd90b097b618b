// Stand-in for Compose runtime-saveable's SaveableStateHolder initializer lambda (not public / not served under this name); only the members BookmarkContentLambda uses.
package saveable

object StateHolderInit {
    val factory: Any get() = throw UnsupportedOperationException("stand-in")
}
