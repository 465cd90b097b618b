package app.lambdas

import homework.ai.helper.assistant.ui.profile.ProfileFragment

/** The notification switch: the system settings decide, so a change asks through the permission dialog. */
class ProfileLambda(private val fragment: ProfileFragment, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        fragment.settingsViewModel.setSecondDialogShown(true)
    }
}
