/*
 * Holds a decoded image scan reply: a markdown text field and a status string, both nullable.
 */
package homework.ai.helper.assistant.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageScanResponse(
    @SerialName("markdown")
    val markdown: String?,

    @SerialName("status")
    val status: String?,
)
