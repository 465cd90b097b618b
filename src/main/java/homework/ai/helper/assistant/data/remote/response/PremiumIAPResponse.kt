/*
 * Server reply holding the premium ids; every field defaults to null, so missing keys decode
 * without error.
 */
package homework.ai.helper.assistant.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class PremiumIAPResponse(val premiumIds: PremiumIds? = null) {
    @Serializable
    data class PremiumIds(val adRemovalSku: String? = null)
}
