// The app's bundled Plus Jakarta Sans font is not in the sources, so its fonts come from the device's sans-serif.
package app.fonts

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object AppFonts {
    fun font(weight: FontWeight?): Font = Font(DeviceFontFamilyName("sans-serif"), weight ?: FontWeight.Normal)
}

object Fonts {
    fun Plus_Jakarta_Sans(): FontFamily = FontFamily(AppFonts.font(null))
}
