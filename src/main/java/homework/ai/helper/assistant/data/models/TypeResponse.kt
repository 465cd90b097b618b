/*
 * Serializable holder for one nullable type string, with no default value.
 */
package homework.ai.helper.assistant.data.models

import kotlinx.serialization.Serializable

@Serializable
data class TypeResponse(
    val type: String?
)
