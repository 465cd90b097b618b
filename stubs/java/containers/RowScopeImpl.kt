// Stand-in for Compose foundation-layout's RowScopeInstance (not public / not served under this name); only the members BookmarkContentLambda uses.
package containers

object RowScopeImpl {
    val instance: Any get() = throw UnsupportedOperationException("stand-in")
}
