/*
 * Serializable user payload: an optional email and an optional list of bookmark entries, each of
 * which may be null.
 */
package homework.ai.helper.assistant.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AddUserData(
    val userEmail: String? = null,
    val bookmarkedQuestions: List<AddBookmarkData?>? = null
)
