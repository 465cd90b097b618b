/*
 * Serializable bookmark payload whose fields are all nullable and default to null, so missing keys
 * decode to null.
 */
package homework.ai.helper.assistant.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AddBookmarkData(val markdown: String? = null, val question: String? = null, val timestamp: Long? = null)
