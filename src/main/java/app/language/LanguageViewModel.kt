/*
 * Holds the fixed list of fifteen languages and the code and id currently chosen, restoring both
 * from CounterPreference on creation. The languages LiveData is what the screen shows and what
 * LanguageSelectionHandler rewrites on each click.
 */
package app.language

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import homework.ai.helper.assistant.data.models.Language
import homework.ai.helper.assistant.data.models.LanguageListModel
import logging.AppLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import preferences.CounterPreference

@HiltViewModel
class LanguageViewModel @Inject constructor(
    val prefs: CounterPreference
) : ViewModel() {

    val languages = MutableLiveData<List<LanguageListModel?>>()

    var selectedCode: String = "en"
    var selectedId: Int = 0

    init {
        val languagesList = listOf(
            Language("en", "English"),
            Language("de", "Deutsch"),
            Language("es", "Español"),
            Language("fr", "Français"),
            Language("it", "Italiano"),
            Language("nl", "Nederlands"),
            Language("pt", "Português"),
            Language("ro", "Română"),
            Language("ru", "Русский"),
            Language("ar", "العربية"),
            Language("th", "ไทย"),
            Language("vi", "Tiếng Việt"),
            Language("id", "Bahasa Indonesia"),
            Language("ja", "日本語"),
            Language("ko", "한국어"),
        )

        // Ids equal list positions, 0 (English) to 14. This first pass checks English only and is
        // replaced below.
        languages.value = languagesList.mapIndexed { index, language ->
            LanguageListModel(
                index, language.code, language.name, index == 0
            )
        }

        // The stored SELECTED_LANGUAGE_ID, default 0, picks the checked row: a stored 3 checks
        // Français. An id outside 0 to 14 leaves every row unchecked.
        val checkedList = languages.value?.map { languageListModel ->
            languageListModel?.takeIf { it.id == prefs.preferences.getInt("SELECTED_LANGUAGE_ID", 0) }
                ?.let { return@map it.withChecked(true) }

            languageListModel?.takeIf { it.id == prefs.preferences.getInt("SELECTED_LANGUAGE_ID", 0) }
                ?: languageListModel?.withChecked(false)
        }
        // This replaces the "en" default above, giving an empty string when no code is stored.
        selectedCode = prefs.selectedLanguageCode() ?: ""
        selectedId = prefs.preferences.getInt("SELECTED_LANGUAGE_ID", 0)
        AppLog.log("Simi $checkedList")
        languages.value = checkedList
    }
}
