/*
 * Decodes the meta block of a batch download response; missing keys fall back to zero or false.
 */
package top.valromex.donghova.features.player.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BatchDownloadMetaDto(
    val count: Int = 0,
    @SerialName("locked_count")
    val lockedCount: Int = 0,
    @SerialName("logged_in")
    val loggedIn: Boolean = false,
)
