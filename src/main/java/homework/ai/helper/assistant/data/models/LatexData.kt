/*
 * Serializable record of five optional strings that all default to null, so decoding accepts any
 * of them missing.
 */
package homework.ai.helper.assistant.data.models

import kotlinx.serialization.Serializable

@Serializable
data class LatexData(
    val answer: String?=null,
    val latex: String?=null,
    val problem: String?=null,
    val text: String?=null,
    val question:String? = null

)
