/*
 * Hilt-injected view model giving the home screen its preferences, bookmark repository and JSON
 * instance, plus mutable page-state strings that start empty.
 */
package home

import preferences.CounterPreference
import repository.BookmarkRepository
import kotlinx.serialization.json.Json
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel

@HiltViewModel
class HomeViewModel @Inject constructor(
    val prefs: CounterPreference,
    val repository: BookmarkRepository,
    val json: Json
) : ViewModel() {

    /**
     * Plain mutable fields with no observers; callers read and write them directly.
     */
    var voiceInput: String = ""
    var state: String = ""
    var pageUrl: String = ""
    var title: String = ""
}
