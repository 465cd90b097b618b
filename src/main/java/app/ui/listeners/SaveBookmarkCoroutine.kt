/*
 * Saves one bookmark entity through the view model's repository.
 */
package app.ui.listeners

import homework.ai.helper.assistant.data.local.database.BookmarkEntity

class SaveBookmarkCoroutine(val viewModel: BookmarkViewModel, val entity: BookmarkEntity) {

    suspend fun save() {
        // The save runs on the caller's context, with no dispatcher switch.
        viewModel.repository.save(entity)
    }
}
