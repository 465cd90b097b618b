package app.solver

import homework.ai.helper.assistant.data.local.database.BookmarkEntity

// Save bookmark job
internal class SaveBookmarkJob(private val viewModel: SolverViewModel,private val bookmark: BookmarkEntity) {
     suspend fun execute() {
        // Deletes every stored bookmark first, so only this one remains saved.
        viewModel.repository.bookmarkDao.deleteAll()
        viewModel.repository.saveBookmark(bookmark)
    }
}
