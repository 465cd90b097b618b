// Stand-in for Compose ui-text's SpanStyle as the span painter reads it (not public / not served under this name); only the members PremiumItemLambda uses.
package spans

import font.Style
import font.Synthesis
import font.Weight

class SpanStyleData {
    val fontFamily: Any? get() = throw UnsupportedOperationException("stand-in")
    val fontStyle: Style? get() = throw UnsupportedOperationException("stand-in")
    val fontSynthesis: Synthesis? get() = throw UnsupportedOperationException("stand-in")
    val fontWeight: Weight? get() = throw UnsupportedOperationException("stand-in")
}
