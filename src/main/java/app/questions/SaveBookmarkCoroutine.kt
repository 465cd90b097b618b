package app.questions

import homework.ai.helper.assistant.data.local.database.BookmarkEntity

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

// Stores the bookmark through the repository on the view model's scope.
fun BookmarkViewModel.saveBookMark(bookmark: BookmarkEntity) {
    // Returns before the save finishes, and the save is cancelled if the view model is cleared
    // first.
    viewModelScope.launch {
        repository.saveBookmark(bookmark)
    }
}
