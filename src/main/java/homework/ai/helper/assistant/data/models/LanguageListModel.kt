package homework.ai.helper.assistant.data.models

import kotlinx.serialization.Serializable

@Serializable
data class LanguageListModel(
    val id: Int? = null,
    val code: String? = null,
    val name: String? = null,
    val checked:Boolean
){
    /**
     * Copies the argument, not the receiver, changing only checked.
     */
    fun withChecked(copy: LanguageListModel, checked:Boolean): LanguageListModel {
        return copy.copy(checked = checked)
    }
}
