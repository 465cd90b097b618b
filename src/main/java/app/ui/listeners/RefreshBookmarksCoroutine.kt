/*
 * Reloads bookmarks in two steps: it loads the local entities, then fetches their remote data, and
 * finally publishes the list.
 */
package app.ui.listeners

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RefreshBookmarksCoroutine(val viewModel: BookmarkViewModel) {

    suspend fun refresh(scope: CoroutineScope) {
        // The load is awaited at once, so the fetch below always sees the complete entity list.
        val entities = scope.async { LoadBookmarksCoroutine(viewModel).load() }.await()
        val bookmarks = withContext(Dispatchers.IO) { FetchAllBookmarksCoroutine(entities, viewModel).fetch() }
        // The result is written to problemList and isLoading is cleared, while bookMarkList and
        // errorMsg keep their earlier values.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            isLoading = false,
            problemList = bookmarks
        )
    }
}
