/*
 * Hilt-injected view model exposing counter preferences, the bookmark repository and a JSON codec,
 * plus a mutable query string.
 */
package app.questions

import preferences.CounterPreference

import repository.BookmarkRepository

import kotlinx.serialization.json.Json

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BookmarkViewModel @Inject constructor(
    val prefs: CounterPreference,
    val repository: BookmarkRepository,
    val json: Json,
) : ViewModel() {

    /**
     * Starts empty; callers set it directly.
     */
    var query: String = ""
}
