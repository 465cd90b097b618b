// Stand-in for Compose ui's Alignment.Companion (not public / not served under this name); only the members BookmarkContentLambda uses.
package modifier

import androidx.compose.ui.Alignment

object Alignments {
    val boxAlignment: Any get() = throw UnsupportedOperationException("stand-in")
    val columnAlignment: Any get() = throw UnsupportedOperationException("stand-in")
    val iconAlignment: Alignment.Horizontal get() = throw UnsupportedOperationException("stand-in")
    val rowAlignment: Any get() = throw UnsupportedOperationException("stand-in")
}
