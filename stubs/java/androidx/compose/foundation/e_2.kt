// Stand-in for Compose foundation's IndicationKt (indication) under an R8 name (not public / not served under this name); only the members PremiumItemLambda uses.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import indication.Indication
import interaction.MutableInteractions

object e_2 {
    fun a(interactions: MutableInteractions, indication: Indication): Modifier = throw UnsupportedOperationException("stand-in")
}
