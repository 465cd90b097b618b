package app.premium2

import android.content.SharedPreferences
import app.lambdas.ComposableAction
import app.lambdas.ComposableFunction1
import callbacks.BooleanCallback
import composable.ComposableBlock
import core.UnitValue
import kotlin.jvm.internal.Lambda
import lazylist.ListScope

/** Content of the premium list: adds each row item, skipping the banner once premium is owned. */
class PremiumListContent(
    preferences: SharedPreferences,
    viewModel: PremiumViewModel,
    onBannerClick: PremiumAction,
    changedFlags: Int,
    onSummaryClick: PremiumAction,
    onToggle: BooleanCallback,
    toggleChecked: Boolean,
    onFirstOptionClick: PremiumAction,
    onSecondOptionClick: PremiumAction,
    optionFlags: Int,
    onThirdOptionClick: PremiumAction,
    onFourthOptionClick: PremiumAction,
    onFifthOptionClick: PremiumAction,
    onSixthOptionClick: PremiumAction,
    onLastOptionClick: PremiumAction
) : Lambda<Any?>(1), ComposableFunction1 {
    @JvmField
    val preferences: SharedPreferences = preferences

    @JvmField
    val viewModel: PremiumViewModel = viewModel

    @JvmField
    val onBannerClick: ComposableAction = onBannerClick

    @JvmField
    val changedFlags: Int = changedFlags

    @JvmField
    val onSummaryClick: ComposableAction = onSummaryClick

    @JvmField
    val onToggle: ComposableFunction1 = onToggle

    @JvmField
    val toggleChecked: Boolean = toggleChecked

    @JvmField
    val onFirstOptionClick: ComposableAction = onFirstOptionClick

    @JvmField
    val onSecondOptionClick: ComposableAction = onSecondOptionClick

    @JvmField
    val optionFlags: Int = optionFlags

    @JvmField
    val onThirdOptionClick: ComposableAction = onThirdOptionClick

    @JvmField
    val onFourthOptionClick: ComposableAction = onFourthOptionClick

    @JvmField
    val onFifthOptionClick: ComposableAction = onFifthOptionClick

    @JvmField
    val onSixthOptionClick: ComposableAction = onSixthOptionClick

    @JvmField
    val onLastOptionClick: ComposableAction = onLastOptionClick

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ListScope
        val prefs = preferences
        // Preferences are read on every run of this content, and a missing key reads as false.
        val purchased = prefs.getBoolean("purchased", false)
        val flags = changedFlags
        // The banner is added only when none of the four ownership flags is set, so a fresh
        // preferences file shows it.
        if (!purchased && !prefs.getBoolean("monthlySubscribed", false) && !prefs.getBoolean("sixMonthSubscribed", false)
            && !prefs.getBoolean("ConsumablePremiumFullApp", false)
        ) {
            // Each cast back to PremiumAction or BooleanCallback holds, because the fields are set
            // only from constructor parameters of those types.
            val banner = onBannerClick as PremiumAction
            val bannerItem = PremiumRowItem(banner, flags, 1)
            ListScope.item(scope, ComposableBlock(true, -612067658, bannerItem))
        }
        // The summary, toggle and six option rows are always added, in this order, after the
        // optional banner.
        val summary = onSummaryClick as PremiumAction
        val model = viewModel
        val summaryItem = PremiumItemLambda(summary, flags, model)
        ListScope.item(scope, ComposableBlock(true, -1999756070, summaryItem))
        val checked = toggleChecked
        val toggle = onToggle as BooleanCallback
        val toggleItem = ToggleRowItem(toggle, checked, flags)
        ListScope.item(scope, ComposableBlock(true, 809011075, toggleItem))
        val firstOption = onFirstOptionClick as PremiumAction
        val firstItem = PremiumRowItem(firstOption, flags, 2)
        ListScope.item(scope, ComposableBlock(true, 95365282, firstItem))
        val secondOption = onSecondOptionClick as PremiumAction
        // The first option row uses changedFlags, the second to fourth use optionFlags, and the
        // fifth and sixth go back to changedFlags.
        val options = optionFlags
        val secondItem = PremiumRowItem(secondOption, options, 3)
        ListScope.item(scope, ComposableBlock(true, -618280511, secondItem))
        val thirdOption = onThirdOptionClick as PremiumAction
        val thirdItem = PremiumRowItem(thirdOption, options, 4)
        ListScope.item(scope, ComposableBlock(true, -1331926304, thirdItem))
        val fourthOption = onFourthOptionClick as PremiumAction
        val fourthItem = PremiumRowItem(fourthOption, options, 5)
        ListScope.item(scope, ComposableBlock(true, -2045572097, fourthItem))
        val fifthOption = onFifthOptionClick as PremiumAction
        val fifthItem = PremiumRowItem(fifthOption, flags, 6)
        ListScope.item(scope, ComposableBlock(true, 1535749406, fifthItem))
        val sixthOption = onSixthOptionClick as PremiumAction
        val sixthItem = PremiumRowItem(sixthOption, flags, 7)
        ListScope.item(scope, ComposableBlock(true, 822103613, sixthItem))
        // The last option row is added only while the store reports it is not active.
        if (!model.store.isActive()) {
            val lastOption = onLastOptionClick as PremiumAction
            val lastItem = PremiumRowItem(lastOption, options, 0)
            ListScope.item(scope, ComposableBlock(true, 342063944, lastItem))
        }
        // PremiumSingletons.lastItem always ends the list, whichever rows were skipped above.
        ListScope.item(scope, PremiumSingletons.lastItem)
        return UnitValue.INSTANCE
    }
}
