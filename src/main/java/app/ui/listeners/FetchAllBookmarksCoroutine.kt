/*
 * Fetches the remote data for each local bookmark concurrently and keeps only the bookmarks that
 * resolved.
 */
package app.ui.listeners

import homework.ai.helper.assistant.data.local.database.BookmarkEntity
import homework.ai.helper.assistant.data.models.BookmarkListData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class FetchAllBookmarksCoroutine(val entities: List<BookmarkEntity>, val viewModel: BookmarkViewModel) {

    suspend fun fetch(): List<BookmarkListData> = coroutineScope {
        val list = mutableListOf<BookmarkListData>()
        // Starts one child per entity at once; awaitAll keeps entity order, so three entities with
        // one missing document give two items.
        val deferred = entities.map { entity -> async { FetchBookmarkDataCoroutine(viewModel, entity).fetch() } }
        list.addAll(deferred.awaitAll().filterNotNull())
        list
    }
}
