// Stand-in for Compose foundation's Indication (not public / not served under this name); only the members PremiumItemLambda uses.
package indication

import interaction.MutableInteractions
import runtime.ComposerContext

interface Indication {
    fun rememberInstance(interactions: MutableInteractions, composer: ComposerContext): Any?
}
