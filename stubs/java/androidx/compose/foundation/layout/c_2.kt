// Stand-in for Compose foundation-layout's SizeKt under an R8 name (not public / not served under this name); only the members AppUtils, BookmarkContentLambda, CameraPermissionContent, NotificationSettingsLambda, PremiumItemLambda, SubjectChangeContent use.
package androidx.compose.foundation.layout

import F0.m_2

object c_2 {
    val a: m_2 get() = throw UnsupportedOperationException("stand-in")
    val c: m_2 get() = throw UnsupportedOperationException("stand-in")
    fun a(modifier: m_2, minWidth: Float, minHeight: Float): m_2 = throw UnsupportedOperationException("stand-in")
    fun c(modifier: m_2, height: Float): m_2 = throw UnsupportedOperationException("stand-in")
    fun e(modifier: m_2, height: Float): m_2 = throw UnsupportedOperationException("stand-in")
    fun g(modifier: m_2, size: Float): m_2 = throw UnsupportedOperationException("stand-in")
    fun h(modifier: m_2, width: Float, height: Float): m_2 = throw UnsupportedOperationException("stand-in")
    fun i(modifier: m_2, start: Float, top: Float, end: Float, defaults: Int): m_2 = throw UnsupportedOperationException("stand-in")
    fun j(width: Float): m_2 = throw UnsupportedOperationException("stand-in")
    fun k(modifier: m_2): m_2 = throw UnsupportedOperationException("stand-in")
    fun l(): m_2 = throw UnsupportedOperationException("stand-in")
}
