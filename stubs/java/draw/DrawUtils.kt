// Stand-in for an R8-merged class of Compose statics (Modifier.clip, FontFamily(font)) (not public / not served under this name); only the members PremiumItemLambda uses.
package draw

import androidx.compose.ui.Modifier

object DrawUtils {
    fun clip(modifier: Modifier, shape: Any?): Modifier = throw UnsupportedOperationException("stand-in")
    fun toFontFamily(font: Any?): Any = throw UnsupportedOperationException("stand-in")
}
