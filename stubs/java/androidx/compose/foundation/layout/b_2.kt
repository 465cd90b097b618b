// Stand-in for Compose foundation-layout's PaddingKt / OffsetKt under an R8 name (not public / not served under this name); only the members AppUtils, BookmarkContentLambda, NotificationSettingsLambda, OptionListContent, PremiumItemLambda, SubjectChangeContent use.
package androidx.compose.foundation.layout

import F0.m_2

object b_2 {
    fun d(modifier: m_2, x: Float, y: Float, defaults: Int): m_2 = throw UnsupportedOperationException("stand-in")
    fun e(modifier: m_2, padding: Any?): m_2 = throw UnsupportedOperationException("stand-in")
    fun f(modifier: m_2, all: Number): m_2 = throw UnsupportedOperationException("stand-in")
    fun g(modifier: m_2, top: Float, defaults: Int): m_2 = throw UnsupportedOperationException("stand-in")
    fun h(modifier: m_2, horizontal: Float, vertical: Float, defaults: Int): m_2 = throw UnsupportedOperationException("stand-in")
    fun i(modifier: m_2, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): m_2 = throw UnsupportedOperationException("stand-in")
}
