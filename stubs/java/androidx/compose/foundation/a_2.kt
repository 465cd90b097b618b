// Stand-in for Compose foundation's BackgroundKt under an R8 name (not public / not served under this name); only the members AppUtils, BookmarkContentLambda, NotificationSettingsLambda, OptionListContent use.
package androidx.compose.foundation

import F0.m_2

object a_2 {
    fun a(modifier: m_2, color: Long, shape: Any?): m_2 = throw UnsupportedOperationException("stand-in")
}
