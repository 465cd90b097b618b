/*
 * Fills a lazy list with the premium screen's rows in a fixed order each time it is invoked. It
 * reads purchase flags from SharedPreferences to decide whether the banner row appears. It then
 * adds the summary, toggle and option rows, an optional login row and the version row. Each row
 * item captures its click action, a flags value and an index. The second, third, fourth and last
 * option rows take optionFlags, and the others take changedFlags.
 */
package app.premium2

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListScope

/** Content of the premium list: adds each row item, skipping the banner once premium is owned. */
class PremiumListContent(
    preferences: SharedPreferences,
    viewModel: PreferenceStore,
    onBannerClick: PremiumAction,
    changedFlags: Int,
    onSummaryClick: PremiumAction,
    onToggle: (Boolean) -> Unit,
    toggleChecked: Boolean,
    onFirstOptionClick: PremiumAction,
    onSecondOptionClick: PremiumAction,
    optionFlags: Int,
    onThirdOptionClick: PremiumAction,
    onFourthOptionClick: PremiumAction,
    onFifthOptionClick: PremiumAction,
    onSixthOptionClick: PremiumAction,
    onLastOptionClick: PremiumAction
) : (LazyListScope) -> Unit {
    @JvmField
    val preferences: SharedPreferences = preferences

    @JvmField
    val viewModel: PreferenceStore = viewModel

    @JvmField
    val onBannerClick: PremiumAction = onBannerClick

    @JvmField
    val changedFlags: Int = changedFlags

    @JvmField
    val onSummaryClick: PremiumAction = onSummaryClick

    @JvmField
    val onToggle: (Boolean) -> Unit = onToggle

    @JvmField
    val toggleChecked: Boolean = toggleChecked

    @JvmField
    val onFirstOptionClick: PremiumAction = onFirstOptionClick

    @JvmField
    val onSecondOptionClick: PremiumAction = onSecondOptionClick

    @JvmField
    val optionFlags: Int = optionFlags

    @JvmField
    val onThirdOptionClick: PremiumAction = onThirdOptionClick

    @JvmField
    val onFourthOptionClick: PremiumAction = onFourthOptionClick

    @JvmField
    val onFifthOptionClick: PremiumAction = onFifthOptionClick

    @JvmField
    val onSixthOptionClick: PremiumAction = onSixthOptionClick

    @JvmField
    val onLastOptionClick: PremiumAction = onLastOptionClick

    /**
     * Preferences and login status are read on each call, so the rows follow their values at that
     * moment.
     */
    override fun invoke(scope: LazyListScope) {
        val prefs = preferences
        // A missing key counts as false, so the banner shows unless at least one of purchased,
        // monthlySubscribed, sixMonthSubscribed or ConsumablePremiumFullApp is stored as true.
        val purchased = prefs.getBoolean("purchased", false)
        val flags = changedFlags
        if (!purchased && !prefs.getBoolean("monthlySubscribed", false) && !prefs.getBoolean("sixMonthSubscribed", false)
            && !prefs.getBoolean("ConsumablePremiumFullApp", false)
        ) {
            // The third argument of PremiumRowItem differs per row: 1 for the banner, 2 to 7 for
            // the option rows in order, and 0 for the last row.
            val bannerItem = PremiumRowItem(onBannerClick, flags, 1)
            scope.item { bannerItem(this) }
        }
        // The summary and toggle rows are always added, after the banner and before the options.
        val summaryItem = SummaryRowItem(onSummaryClick, flags, viewModel)
        scope.item { summaryItem(this) }
        val toggleItem = ToggleRowItem(onToggle, toggleChecked, flags)
        scope.item { toggleItem(this) }
        val firstItem = PremiumRowItem(onFirstOptionClick, flags, 2)
        scope.item { firstItem(this) }
        val options = optionFlags
        val secondItem = PremiumRowItem(onSecondOptionClick, options, 3)
        scope.item { secondItem(this) }
        val thirdItem = PremiumRowItem(onThirdOptionClick, options, 4)
        scope.item { thirdItem(this) }
        val fourthItem = PremiumRowItem(onFourthOptionClick, options, 5)
        scope.item { fourthItem(this) }
        val fifthItem = PremiumRowItem(onFifthOptionClick, flags, 6)
        scope.item { fifthItem(this) }
        val sixthItem = PremiumRowItem(onSixthOptionClick, flags, 7)
        scope.item { sixthItem(this) }
        // The last option row (login) is added only while no one is logged in.
        if (!viewModel.prefs.isLoggedIn()) {
            val lastItem = PremiumRowItem(onLastOptionClick, options, 0)
            scope.item { lastItem(this) }
        }
        // The app version always ends the list, whichever rows were skipped above.
        scope.item { AppVersionItem.instance(this) }
    }
}
