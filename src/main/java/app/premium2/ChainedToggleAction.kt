package app.premium2

// ChainedToggleAction - two-step action: hide a dialog, then call the inner lambda.

class ChainedToggleAction(private val settings: PreferenceStore, private val onConfirm: () -> Any?, private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Index 0 hides the first dialog. Any other index hides the second one.
        when (index) {
            0 -> {
                // The dialog is hidden before onConfirm, so it is already dismissed even if
                // onConfirm throws. The callback's return value is discarded.
                settings.setDialogShown(false)
                onConfirm()
            }
            else -> {
                settings.setSecondDialogShown(false)
                onConfirm()
            }
        }
    }
}
