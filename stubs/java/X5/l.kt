// Stand-in for Compose ui's ComposeUiNode key-hash setter helper under an R8 name (not public / not served under this name); only the members NotificationSettingsLambda, SubjectChangeContent use.
package X5

import t0.p_2

object l {
    fun q(hash: Int, composer: p_2, key: Int, setter: Any?): Unit = throw UnsupportedOperationException("stand-in")
}
