/*
 * Serializable holder for one nullable question string, with no default value.
 */
package homework.ai.helper.assistant.data.models

import kotlinx.serialization.Serializable

@Serializable
data class QuestionTypeResponse(
    val question: String?
)
