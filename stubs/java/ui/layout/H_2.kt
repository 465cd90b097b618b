// Stand-in for Compose material3's IconKt (Icon) under an R8 name (not public / not served under this name); only the members ExitDialogLambdas uses.
package ui.layout

import F0.m_2
import t0.p_2

object H_2 {
    fun a(image: Any?, description: String?, modifier: m_2?, tint: Long, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
}
