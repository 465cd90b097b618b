/*
 * Serializable record of twelve nullable fields: age is an Int and the other eleven are strings.
 */
package homework.ai.helper.assistant.data.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any of these keys may be absent when decoding.
 */
@Serializable
data class PremiumResponse(
    val age: Int? = null,
    val ageGroup: String? = null,
    val fitness: String? = null,
    val food: String? = null,
    val gender: String? = null,
    val goals: String? = null,
    val height: String? = null,
    val iap: String? = null,
    val tweight: String? = null,
    val unit: String? = null,
    val weekGoal: String? = null,
    val weight: String? = null
)
