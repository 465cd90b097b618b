// Stand-in for Compose ui-text's FontWeight under an R8 name (not public / not served under this name); only the members ButtonText, CameraPermissionContent, ConfirmButtonLambdas, ExitDialogLambdas, NotificationSettingsLambda, OptionListContent, SubjectChangeContent use.
package p1

class y_2 {
    companion object {
        val Y: y_2 = y_2()
    }
}
