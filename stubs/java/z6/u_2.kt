// Stand-in for Compose foundation's ClickableKt under an R8 name (not public / not served under this name); only the members NotificationSettingsLambda, OptionListContent use.
package z6

import F0.m_2

object u_2 {
    fun g(modifier: m_2, onClick: () -> Unit): m_2 = throw UnsupportedOperationException("stand-in")
}
