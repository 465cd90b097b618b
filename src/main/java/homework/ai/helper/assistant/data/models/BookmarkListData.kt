/*
 * Serializable list entry pairing a question with its markdown and uid; absent fields decode as
 * null.
 */
package homework.ai.helper.assistant.data.models

import kotlinx.serialization.Serializable

@Serializable
data class BookmarkListData(
    val uid: String? =null,
    val markdown: String? = null,
    val question: String? = null,
)
