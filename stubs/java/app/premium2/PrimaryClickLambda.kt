// Stand-in for the profile screen's R8-merged notification-dialog click lambda (primary button) (not in the tree); only the members NotificationSettingsLambda uses.
package app.premium2

import F8.a_2

class PrimaryClickLambda(val store: PreferenceStore, val callback: a_2, val kind: Int) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("stand-in")
}
