package app.premium2

// Shows or hides one of the store's dialogs; the index selects which dialog and state.

class SettingsToggleAction(private val settings: PreferenceStore, private val index: Int) : () -> Unit {
    override fun invoke() {
        // Indexes 0 and 1 show and hide the first dialog. 2 shows the second dialog, and any other
        // index hides it.
        when (index) {
            0 -> settings.setDialogShown(true)
            1 -> settings.setDialogShown(false)
            2 -> settings.setSecondDialogShown(true)
            else -> settings.setSecondDialogShown(false)
        }
    }
}
