/*
 * Saves one bookmark through the view model's repository, suspending until the repository call
 * returns.
 */
package app.solver

import homework.ai.helper.assistant.data.local.database.BookmarkEntity

// Save bookmark job
internal class SaveBookmarkJob(private val viewModel: SolverViewModel,private val bookmark: BookmarkEntity) {
     suspend fun execute() {
        viewModel.repository.saveBookmark(bookmark)
    }
}
