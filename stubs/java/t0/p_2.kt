// Stand-in for Compose runtime's Composer (ComposerImpl) under its R8 name (not public / not served under this name); only the members ActionDispatch, ButtonText, CameraComposeContent, CameraPermissionContent, ComposeHost, ConfirmButtonLambdas, ExitDialogLambdas, FlowRowItemsContent, FragmentContentLambdas, NotificationSettingsLambda, OptionListContent, PromptContent, SubjectChangeContent, ThemeDispatch, UploadScreenContent use.
package t0

class p_2 {
    val a: Any? = null
    val O: Boolean = false
    val P: Int = 0
    fun A(): Boolean = throw UnsupportedOperationException("stand-in")
    fun P(): Unit = throw UnsupportedOperationException("stand-in")
    fun e(value: Int): Boolean = throw UnsupportedOperationException("stand-in")
    fun g(value: Any?): Boolean = throw UnsupportedOperationException("stand-in")
    fun g0(): Unit = throw UnsupportedOperationException("stand-in")
    fun K(): Any? = throw UnsupportedOperationException("stand-in")
    fun d0(value: Any?): Unit = throw UnsupportedOperationException("stand-in")
    fun m(factory: Any?): Unit = throw UnsupportedOperationException("stand-in")
    fun n(): f0_2 = throw UnsupportedOperationException("stand-in")
    fun r(node: Boolean): Unit = throw UnsupportedOperationException("stand-in")
    fun U(key: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun X(): Unit = throw UnsupportedOperationException("stand-in")
}
