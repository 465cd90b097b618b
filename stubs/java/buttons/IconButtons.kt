// Stand-in for Compose material3's IconButtonKt (IconButton) (not public / not served under this name); only the members AppUtils uses.
package buttons

import androidx.compose.ui.Modifier
import handlers.Handler
import runtime.Composer

object IconButtons {
    fun iconButton(onClick: Handler, modifier: Modifier, enabled: Boolean, colors: Any?, content: Any?, composer: Composer, changed: Int): Unit = throw UnsupportedOperationException("stand-in")
}
