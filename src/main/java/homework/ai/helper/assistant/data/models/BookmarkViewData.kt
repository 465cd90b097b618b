/*
 * Serializable record joining uid, question, markdown and status; each field is null when its key
 * is missing.
 */
package homework.ai.helper.assistant.data.models

import kotlinx.serialization.Serializable

@Serializable
data class BookmarkViewData(
    val uid: String? =null,
    val markdown: String? = null,
    val question: String? = null,
    val status: String? = null,
)
