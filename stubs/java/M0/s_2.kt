// Stand-in for Compose ui-graphics' Color.Companion constants (packed) under an R8 name (not public / not served under this name); only the members ButtonText, CameraComposeContent, ConfirmButtonLambdas, ExitDialogLambdas, FragmentContentLambdas, NotificationSettingsLambda, OptionListContent, SubjectChangeContent, TaggedDispatcher use.
package M0

object s_2 {
    val a: Long = 0L
    val e: Long = 0L
    val f: Long = 0L
    val i: Long = 0L
}
