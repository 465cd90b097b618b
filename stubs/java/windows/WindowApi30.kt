// Stand-in for androidx.core's WindowCompat.Api30Impl (not public / not served under this name); only the members AppUtils uses.
package windows

import android.view.Window

object WindowApi30 {
    fun setFitsSystemWindows(window: Window, fits: Boolean): Unit = throw UnsupportedOperationException("stand-in")
}
