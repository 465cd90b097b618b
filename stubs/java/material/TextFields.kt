// Stand-in for Compose material3's OutlinedTextFieldKt (OutlinedTextField) (not public / not served under this name); only the members AppUtils uses.
package material

import androidx.compose.ui.Modifier
import functions.OneArgFunction
import runtime.Composer
import style.TextAppearance

object TextFields {
    fun outlined(value: String, onValueChange: OneArgFunction, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: TextAppearance, label: Any?, placeholder: Any?, leading: Any?, trailing: Any?, prefix: Any?, suffix: Any?, supporting: Any?, isError: Boolean, visual: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactions: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int): Unit = throw UnsupportedOperationException("stand-in")
}
