/*
 * Serializable data with two nullable entries, each holding a Long realValue and a String value.
 */
package homework.ai.helper.assistant.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The month property reads the JSON key "6month", because that key is not a valid Kotlin name.
 */
@Serializable
data class SetIAPData(
    @SerialName("6month")
    val month: Month?,
    val monthly: Monthly?,
) {
    @Serializable
    data class Month(
        val realValue: Long?,
        val value: String?
    )

    @Serializable
    data class Monthly(
        val realValue: Long?,
        val value: String?
    )
}
