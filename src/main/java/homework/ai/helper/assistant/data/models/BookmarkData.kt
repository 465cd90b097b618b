/*
 * Serializable record of markdown, status and uid; every field defaults to null when absent.
 */
package homework.ai.helper.assistant.data.models

import kotlinx.serialization.Serializable

@Serializable
data class BookmarkData(
    val markdown: String? = null,
    val status: String? = null,
    val uid: String? = null,
)
