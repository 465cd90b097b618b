/*
 * Serializable code and name pair; both default to null when missing from the input.
 */
package homework.ai.helper.assistant.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Language(
    val code : String? = null,
    val name: String? = null
)
