// Stand-in for Compose foundation's IndicationModifier (not public / not served under this name); only the members PremiumItemLambda uses.
package indication

import androidx.compose.ui.Modifier

class IndicationModifier(val instance: Any?) : Modifier.Element
