// Stand-in for Compose foundation-layout's RowScope (RowScopeInstance.weight) under an R8 name (not public / not served under this name); only the members ButtonText, ConfirmButtonLambdas, NotificationSettingsLambda use.
package f0

import F0.m_2

class b0_2 {
    companion object {
        fun a(modifier: m_2, weight: Float): m_2 = throw UnsupportedOperationException("stand-in")
    }
}
