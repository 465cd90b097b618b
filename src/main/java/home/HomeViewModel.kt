package home

import preferences.CounterPreference
import repository.BookmarkRepository
import json.JsonCodec
import androidx.lifecycle.ViewModel
import util.Initializers

class HomeViewModel(
    val prefs: CounterPreference,
    val repository: BookmarkRepository,
    val json: JsonCodec
) : ViewModel() {

    /**
     * Page state written by the fragment; every field starts empty.
     */
    var voiceInput: String = ""
    var state: String = ""
    var pageUrl: String = ""
    var title: String = ""

    init {
        // Runs on every construction of this view model.
        Initializers.start(HomeViewModelInitializer())
    }
}
