/*
 * Serializable payload whose optional message defaults to null when the key is absent.
 */
package homework.ai.helper.assistant.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ToastResponse(
    val message: String? = null
)
