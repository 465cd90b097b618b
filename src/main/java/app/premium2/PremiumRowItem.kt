package app.premium2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** One entry of the premium list, drawn by PremiumItemContent at [index]. */
class PremiumRowItem(private val action: PremiumAction, private val flags: Int, private val index: Int) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        lazyItemScope.PremiumItemContent({ action() }, index)
    }
}
