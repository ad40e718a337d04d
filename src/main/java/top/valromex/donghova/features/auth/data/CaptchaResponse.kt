/*
 * Wraps one CaptchaData value under the serialized key "data".
 */
package top.valromex.donghova.features.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class CaptchaResponse(
    val data: CaptchaData
)
