/*
 * Holds one serializable language entry with a checked selection flag.
 */
package homework.ai.helper.assistant.data.models

import kotlinx.serialization.Serializable

/**
 * Since checked has no default, kotlinx.serialization requires it when decoding, while id, code
 * and name may be absent.
 */
@Serializable
data class LanguageListModel(
    val id: Int? = null,
    val code: String? = null,
    val name: String? = null,
    val checked:Boolean
){
    /**
     * Copies the receiver, changing only checked.
     */
    fun withChecked(checked:Boolean): LanguageListModel {
        return copy(checked = checked)
    }
}
