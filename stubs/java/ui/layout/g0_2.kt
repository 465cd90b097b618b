// Stand-in for Compose material3's ButtonKt / IconButtonKt under an R8 name (not public / not served under this name); only the members ComposeHost, PromptContent, SubjectChangeContent use.
package ui.layout

import F0.m_2
import t0.p_2

object g0_2 {
    fun a(onClick: () -> Unit, modifier: m_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?, interactions: Any?, content: Any?, composer: p_2, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
    fun c(onClick: () -> Unit, modifier: m_2?, enabled: Boolean, colors: Any?, interactions: Any?, content: Any?, composer: p_2, changed: Int, defaults: Int): Unit = throw UnsupportedOperationException("stand-in")
}
