// Stand-in for Compose material3's SurfaceKt (Surface) under an R8 name (not public / not served under this name); only the members CameraComposeContent, FragmentContentLambdas use.
package ui.layout

import F0.m_2
import t0.p_2

object p0 {
    fun a(modifier: m_2?, shape: Any?, color: Long, elevation: Float, content: Any?, composer: p_2, changed: Int, defaults: Int): Unit = throw UnsupportedOperationException("stand-in")
}
