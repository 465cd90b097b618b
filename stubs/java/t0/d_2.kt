// Stand-in for Compose runtime's ComposerKt/Updater statics under an R8 name (not public / not served under this name); only the members ActionDispatch, NotificationSettingsLambda, SubjectChangeContent, ThemeDispatch, UploadScreenContent use.
package t0

object d_2 {
    fun A(): Unit = throw UnsupportedOperationException("stand-in")
    fun N(setter: Any?, value: Any?, composer: p_2): Unit = throw UnsupportedOperationException("stand-in")
    fun R(flags: Int): Int = throw UnsupportedOperationException("stand-in")
}
