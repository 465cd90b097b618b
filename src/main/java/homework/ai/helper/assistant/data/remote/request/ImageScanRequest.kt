/*
 * Models the JSON request body for an image scan, a question type plus a nested payload, with each
 * key fixed by its SerialName.
 */
package homework.ai.helper.assistant.data.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageScanRequest(
    @SerialName("questionType")
    val questionType: String?,

    @SerialName("payload")
    val payload: Payload?,
) {
    /**
     * All five payload fields are nullable Strings, so even age and image are carried as text.
     */
    @Serializable
    data class Payload(
        @SerialName("age")
        val age: String?,

        @SerialName("image")
        val image: String?,

        @SerialName("question")
        val question: String?,

        @SerialName("language")
        val language: String?,

        @SerialName("subject")
        val subject: String?,
    )
}
