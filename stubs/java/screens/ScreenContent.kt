// Stand-in for the camera flow's singleton composable lambdas (icons, dialog texts, labels) (not in the tree); only the members AppUtils uses.
package screens

object ScreenContent {
    val closeIcon: Any get() = throw UnsupportedOperationException("stand-in")
    val errorText: Any get() = throw UnsupportedOperationException("stand-in")
    val errorTitle: Any get() = throw UnsupportedOperationException("stand-in")
    val permissionDismiss: Any get() = throw UnsupportedOperationException("stand-in")
    val permissionText: Any get() = throw UnsupportedOperationException("stand-in")
    val permissionTitle: Any get() = throw UnsupportedOperationException("stand-in")
    val questionLabel: Any get() = throw UnsupportedOperationException("stand-in")
}
