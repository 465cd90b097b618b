// Stand-in for Compose foundation-layout's SpacerKt under an R8 name (not public / not served under this name); only the members NotificationSettingsLambda, SubjectChangeContent use.
package f0

import F0.m_2
import t0.p_2

object c_2 {
    fun b(modifier: m_2, composer: p_2): Unit = throw UnsupportedOperationException("stand-in")
}
