/*
 * Holds the login screen's UI state as Compose MutableState, starting with four false flags, and
 * exposes the injected CounterPreference; resetState clears only the loading flag and keeps the
 * other fields through copy.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import preferences.CounterPreference
import repository.BookmarkRepository

@HiltViewModel
class LoginViewModel @Inject constructor(
    repository: BookmarkRepository,
    val prefs: CounterPreference,
) : ViewModel() {
    val preferences: CounterPreference get() = prefs

    val uiState: MutableState<LoginUiState> = mutableStateOf(LoginUiState(false, false, false, false))
    fun resetState() {
        uiState.value = uiState.value.copy(isLoading = false)
    }
}
