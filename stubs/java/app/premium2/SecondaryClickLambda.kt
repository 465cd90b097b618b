// Stand-in for the profile screen's R8-merged notification-dialog click lambda (secondary button) (not in the tree); only the members NotificationSettingsLambda uses.
package app.premium2

class SecondaryClickLambda(val store: PreferenceStore, val kind: Int) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("stand-in")
}
