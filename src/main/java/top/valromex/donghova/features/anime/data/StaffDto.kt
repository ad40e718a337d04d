/*
 * Holds one staff entry decoded from JSON, with name and role each paired with an _en variant.
 */
package top.valromex.donghova.features.anime.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys still decode.
 */
@Keep
@Serializable
data class StaffDto(
    val id: String? = null,
    val name: String? = null,
    @SerialName("name_en") val nameEn: String? = null,
    val role: String? = null,
    @SerialName("role_en") val roleEn: String? = null,
    @SerialName("image_url") val imageUrl: String? = null
)
