package app.ui.listeners

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import preferences.CounterPreference
import repository.BookmarkRepository
import serialization.JsonCodec

class BookmarkViewModel(
    val prefs: CounterPreference,
    val repository: BookmarkRepository,
    val json: JsonCodec,
) : ViewModel() {

    var questionText: String = ""
    var answerText: String = ""
    var markdownText: String = ""
    var selectedUid: String = ""
    /**
     * Starts loading, with no error and empty lists; RefreshBookmarksCoroutine clears isLoading
     * once bookmarks arrive.
     */
    val uiState = mutableStateOf(HistoryUiState(true, null, emptyList<Any>(), emptyList<Any>()))

    init {
        uiState.value = uiState.value.copy(isLoading = true)
    }
}
