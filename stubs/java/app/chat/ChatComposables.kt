// Stand-in for the chat screen's singleton composable lambdas (button contents) (not in the tree); only the members ComposeHost, PromptContent use.
package app.chat

object ChatComposables {
    val primaryButtonContent: Any get() = throw UnsupportedOperationException("stand-in")
    val secondaryButtonContent: Any get() = throw UnsupportedOperationException("stand-in")
}
