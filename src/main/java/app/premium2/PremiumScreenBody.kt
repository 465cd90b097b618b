/*
 * Holds every argument of the premium screen so the screen can be composed again later with the
 * same values. When invoked with the composer as p1, it casts the stored callbacks back to their
 * concrete types. It then forwards them, together with the converted change flags, to
 * PremiumScreens.premiumScreen.
 */
package app.premium2

import android.content.SharedPreferences
import app.lambdas.ComposableAction
import app.lambdas.ComposableFunction1
import app.lambdas.ComposableFunction2
import callbacks.BooleanCallback
import kotlin.jvm.internal.Lambda
import runtime.ComposeUtils
import runtime.ComposerContext
import screens.PremiumScreens

/** Recomposes the premium screen with the captured arguments. */
class PremiumScreenBody(
    checked: Boolean,
    preferences: SharedPreferences,
    onBannerClick: PremiumAction,
    onToggle: BooleanCallback,
    onFirstAction: PremiumAction,
    onSecondAction: PremiumAction,
    onThirdAction: PremiumAction,
    onFourthAction: PremiumAction,
    onFifthAction: PremiumAction,
    onSixthAction: PremiumAction,
    onSeventhAction: PremiumAction,
    onEighthAction: PremiumAction,
    onNinthAction: PremiumAction,
    changed: Int,
    changedDefault: Int
) : Lambda<Any?>(2), ComposableFunction2 {
    @JvmField
    val checked: Boolean = checked

    @JvmField
    val preferences: SharedPreferences = preferences

    /**
     * The fields are typed by their lambda interfaces, but the constructor accepts only
     * PremiumAction and BooleanCallback, so the casts in invoke succeed.
     */
    @JvmField
    val onBannerClick: ComposableAction = onBannerClick

    @JvmField
    val onToggle: ComposableFunction1 = onToggle

    @JvmField
    val onFirstAction: ComposableAction = onFirstAction

    @JvmField
    val onSecondAction: ComposableAction = onSecondAction

    @JvmField
    val onThirdAction: ComposableAction = onThirdAction

    @JvmField
    val onFourthAction: ComposableAction = onFourthAction

    @JvmField
    val onFifthAction: ComposableAction = onFifthAction

    @JvmField
    val onSixthAction: ComposableAction = onSixthAction

    @JvmField
    val onSeventhAction: ComposableAction = onSeventhAction

    @JvmField
    val onEighthAction: ComposableAction = onEighthAction

    @JvmField
    val onNinthAction: ComposableAction = onNinthAction

    @JvmField
    val changed: Int = changed

    @JvmField
    val changedDefault: Int = changedDefault

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerContext
        // The lowest bit is forced on before conversion, so changed 6 becomes 7 while changed 7
        // stays 7. changedDefault is converted without that bit.
        val flags = ComposeUtils.changedFlags(changed or 1)
        val defaultFlags = ComposeUtils.changedFlags(changedDefault)
        val bannerAction = onBannerClick as PremiumAction
        val toggle = onToggle as BooleanCallback
        val firstAction = onFirstAction as PremiumAction
        val secondAction = onSecondAction as PremiumAction
        val thirdAction = onThirdAction as PremiumAction
        val fourthAction = onFourthAction as PremiumAction
        val fifthAction = onFifthAction as PremiumAction
        val sixthAction = onSixthAction as PremiumAction
        val seventhAction = onSeventhAction as PremiumAction
        val eighthAction = onEighthAction as PremiumAction
        val ninthAction = onNinthAction as PremiumAction
        // The argument order must match the parameter order of premiumScreen: checked,
        // preferences, the banner action, the toggle, the nine actions, then the composer and both
        // flag values.
        PremiumScreens.premiumScreen(
            checked, preferences, bannerAction, toggle, firstAction, secondAction, thirdAction, fourthAction,
            fifthAction, sixthAction, seventhAction, eighthAction, ninthAction, composer, flags, defaultFlags
        )
        return Unit
    }
}
