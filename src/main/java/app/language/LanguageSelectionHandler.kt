/*
 * Serves as the callback for language events. Kind 0 takes a clicked LanguageListModel,
 * republishes the view model's list with only that id checked, and records its code and id. Any
 * other kind submits a received list to the activity's adapter.
 */
package app.language

import homework.ai.helper.assistant.data.models.LanguageListModel
import homework.ai.helper.assistant.ui.languageset.SetLanguageActivity

class LanguageSelectionHandler(
    val activity: SetLanguageActivity,
    val kind: Int
    ) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when(kind) {
            0 -> {
                it as LanguageListModel;
                val id = it.id
                val data = activity.viewModel.languages.value

                // Example: clicking id 3 checks id 3, unchecks every other row and keeps null
                // entries null.
                activity.viewModel.languages.value = data?.map { languageListModel ->
                    languageListModel?.takeIf { it.id == id }
                        ?.let { return@map it.withChecked(true) }

                    languageListModel?.takeIf { it.id == id }
                        ?: languageListModel?.withChecked(false)
                }
                activity.viewModel.run {
                    selectedCode = it.code ?: ""
                    selectedId = it.id ?: 0
                }
            }
            else -> {
                it as List<LanguageListModel>;
                activity.adapter?.submitList(it)
            }
        }
    }
}
