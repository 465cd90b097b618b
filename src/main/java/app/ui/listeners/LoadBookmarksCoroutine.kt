/*
 * Reads every stored bookmark entity from the repository.
 */
package app.ui.listeners

import homework.ai.helper.assistant.data.local.database.BookmarkEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadBookmarksCoroutine(val viewModel: BookmarkViewModel) {

    suspend fun load(): List<BookmarkEntity> =
        withContext(Dispatchers.IO) {
            viewModel.repository.loadAll()
        }
}
