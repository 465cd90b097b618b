// Stand-in for Compose ui's AndroidCompositionLocals (LocalContext, LocalConfiguration) (not public / not served under this name); only the members BookmarkContentLambda uses.
package platform

object LocalUiConfig {
    val configuration: Any get() = throw UnsupportedOperationException("stand-in")
    val context: Any get() = throw UnsupportedOperationException("stand-in")
}
