package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import preferences.CounterPreference
import repository.BookmarkRepository

class LoginViewModel(
    repository: BookmarkRepository,
    val prefs: CounterPreference,
) : ViewModel() {
    /**
     * All four flags start false; resetState clears only isLoading and keeps the rest.
     */
    val uiState: MutableState<LoginUiState> = mutableStateOf(LoginUiState(false, false, false, false))
    fun resetState() {
        uiState.value = uiState.value.copy(isLoading = false)
    }
}
