// Stand-in for the bookmark card's singleton composable lambdas (icon content) (not in the tree); only the members BookmarkContentLambda uses.
package app.ui.listeners

object PlaceholderDefaults {
    val iconContent: Any get() = throw UnsupportedOperationException("stand-in")
}
