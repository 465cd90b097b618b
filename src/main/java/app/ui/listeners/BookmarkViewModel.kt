/*
 * Holds the bookmark screen's state and the injected preferences, repository and JSON codec that
 * the helper coroutine classes reach through it.
 */
package app.ui.listeners

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import preferences.CounterPreference
import repository.BookmarkRepository
import kotlinx.serialization.json.Json as JsonCodec

@HiltViewModel
class BookmarkViewModel @Inject constructor(
    val prefs: CounterPreference,
    val repository: BookmarkRepository,
    val json: JsonCodec,
) : ViewModel() {

    var question: String = ""
    var answerText: String = ""
    var markdown: String = ""
    var uid: String = ""
    /**
     * Starts in the loading state with no error and two empty lists, and stays loading until
     * refresh writes a result.
     */
    val uiState = mutableStateOf(HistoryUiState(true, null, emptyList<Any>(), emptyList<Any>()))

    init {
        uiState.value = uiState.value.copy(isLoading = true)
    }

    /**
     * Runs the load-then-fetch chain on viewModelScope and returns once the new state has been
     * published.
     */
    suspend fun refresh() = RefreshBookmarksCoroutine(this).refresh(viewModelScope)
}
