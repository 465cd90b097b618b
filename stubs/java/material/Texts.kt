// Stand-in for Compose material3's TextKt (Text) (not public / not served under this name); only the members PremiumItemLambda uses.
package material

import androidx.compose.ui.Modifier
import font.Weight
import runtime.ComposerContext

object Texts {
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Weight?, fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: ComposerContext, changed: Int, changed1: Int, defaults: Int): Unit = throw UnsupportedOperationException("stand-in")
}
