// Stand-in for Compose ui's ComposedModifierKt (materializeModifier) under an R8 name (not public / not served under this name); only the members NotificationSettingsLambda, SubjectChangeContent use.
package F0

import t0.p_2

object n_2 {
    fun c(modifier: m_2, composer: p_2): m_2 = throw UnsupportedOperationException("stand-in")
}
