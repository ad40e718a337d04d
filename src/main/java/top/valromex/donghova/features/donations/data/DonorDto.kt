/*
 * Holds one donor record decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * Kotlin properties.
 */
package top.valromex.donghova.features.donations.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking a key still decodes; for example, an absent
 * amount_toman yields 0.
 */
@Serializable
data class DonorDto(
    val id: String = "",
    @SerialName("donor_name") val donorName: String? = null,
    @SerialName("amount_toman") val amountToman: Long = 0,
    val badge: String? = null,
    @SerialName("badge_label") val badgeLabel: String? = null,
    val message: String? = null,
    @SerialName("is_anonymous") val isAnonymous: Boolean = false,
    @SerialName("created_at") val createdAt: String? = null
)
