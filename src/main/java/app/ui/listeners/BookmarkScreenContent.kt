/*
 * Draws the bookmark screen inside the app theme, feeding it the view model's current state and
 * routing camera and bookmark-open events back to the fragment.
 */
package app.ui.listeners

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import homework.ai.helper.assistant.ui.bookmark.BookmarkFragment
import screens.BookmarkEntryUi
import theme.AppTheme

@Composable
fun BookmarkScreenContent(fragment: BookmarkFragment) {
    AppTheme(false, false) {
        // Reading uiState.value here subscribes this composable to that state, so it redraws
        // whenever the view model replaces the state.
        BookmarkEntryUi(
            Modifier,
            fragment.viewModel.uiState.value,
            { fragment.openCamera() },
            { fragment.openBookmark(it) }
        )
    }
}
