// Stand-in for Compose foundation's BorderKt under an R8 name (not public / not served under this name); only the members NotificationSettingsLambda uses.
package c9

import androidx.compose.ui.Modifier

object a_2 {
    fun e(modifier: Modifier, width: Float, color: Long, shape: Any?): Modifier = throw UnsupportedOperationException("stand-in")
}
