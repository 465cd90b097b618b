package app.questions

import preferences.CounterPreference

import repository.BookmarkRepository

import W8.b_2

import androidx.lifecycle.ViewModel

/**
 * repository is public so the saveBookmark extension can reach it, since extensions cannot see
 * private members.
 */
class BookmarkViewModel(
    private val prefs: CounterPreference,
    val repository: BookmarkRepository,
    private val json: b_2,
) : ViewModel() {

    var currentText: String = ""

    init {
        t0.d_2.G { }
    }

}
