/*
 * Wraps a decoded staff list response; a missing data key yields an empty list rather than null.
 */
package top.valromex.donghova.features.anime.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StaffListDto(
    val success: Boolean? = null,
    val data: List<StaffDto> = emptyList()
)
