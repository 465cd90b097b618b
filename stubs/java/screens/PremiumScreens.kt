// Stand-in for the profile screen composable in its compiled form (composer and change bits passed by hand) (not in the tree); only the members PremiumScreenBody uses.
package screens

import android.content.SharedPreferences
import app.premium2.PremiumAction
import callbacks.BooleanCallback
import runtime.ComposerContext

object PremiumScreens {
    fun premiumScreen(checked: Boolean, preferences: SharedPreferences, onBannerClick: PremiumAction, onToggle: BooleanCallback, first: PremiumAction, second: PremiumAction, third: PremiumAction, fourth: PremiumAction, fifth: PremiumAction, sixth: PremiumAction, seventh: PremiumAction, eighth: PremiumAction, ninth: PremiumAction, composer: ComposerContext, changed: Int, defaults: Int): Unit = throw UnsupportedOperationException("stand-in")
}
