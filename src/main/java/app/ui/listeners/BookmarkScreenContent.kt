package app.ui.listeners

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import homework.ai.helper.assistant.ui.bookmark.BookmarkFragment
import java.io.File
import runtime.ComposableLambdas
import screens.BookmarkEntryUi
import theme.AppTheme
import uicore.Modifiers

class BookmarkScreenContent(
    val bookmarkFragment: BookmarkFragment,
    val composeView: ComposeView,
    val variant: Int
) :
    Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val fragment = bookmarkFragment
        // Variant 0 draws the bookmark entry UI; any other value wraps a variant-0 instance in
        // AppTheme.
        when (variant) {
            0 -> {
                // Skips the group only when the composer is skipping and the flags masked by 0xB
                // equal 2.
                if ((p2 and 0xB) != 2 || !p1.skipping) {
                    val uiState = fragment.viewModel.uiState
                    val viewModel = fragment.viewModel
                    File(composeView.context.cacheDir, "temp_image.jpg")
                    BookmarkEntryUi(
                        Modifiers.empty,
                        uiState.value,
                        { fragment.openCamera() },
                        p1,
                        70
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            }

            else -> {
                if ((p2 and 0xB) != 2 || !p1.skipping) {
                    // The nested instance reuses the same fragment and view, so both variants
                    // share one view model.
                    AppTheme(
                        false,
                        false,
                        ComposableLambdas.create(
                            -347689908,
                            BookmarkScreenContent(fragment, composeView, 0),
                            p1
                        ), p1, 0x180
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            }
        }
    }
}
