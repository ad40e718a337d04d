package top.valromex.donghova.features.update.data

import kotlinx.serialization.Serializable

/**
 * API wrapper response for the update check endpoint.
 */
@Serializable
data class UpdateCheckResponse(
    val data: UpdateInfoDto? = null,
)
