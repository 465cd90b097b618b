// Stand-in for Compose ui's Alignment.Companion under an R8 name (not public / not served under this name); only the members NotificationSettingsLambda, SubjectChangeContent use.
package F0

import androidx.compose.ui.Alignment

object a_2 {
    val a: Any get() = throw UnsupportedOperationException("stand-in")
    val e: Any get() = throw UnsupportedOperationException("stand-in")
    val f0: Any get() = throw UnsupportedOperationException("stand-in")
    val g0: Any get() = throw UnsupportedOperationException("stand-in")
    val h0: Any get() = throw UnsupportedOperationException("stand-in")
    val i0: Alignment.Horizontal = Alignment.CenterHorizontally
}
