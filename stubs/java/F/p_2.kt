// Stand-in for an R8-merged class of Compose statics (Modifier.clip, FontFamily(font)) (not public / not served under this name); only the members NotificationSettingsLambda uses.
package F

import androidx.compose.ui.Modifier

object p_2 {
    fun c(font: Any?): Any = throw UnsupportedOperationException("stand-in")
    fun i(modifier: Modifier, shape: Any?): Modifier = throw UnsupportedOperationException("stand-in")
    fun f(keyCode: Int): Any = throw UnsupportedOperationException("stand-in")
}
