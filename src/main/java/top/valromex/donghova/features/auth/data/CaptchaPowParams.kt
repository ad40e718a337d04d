/*
 * Holds a salt string and an integer bits count, serializable through kotlinx.serialization.
 */
package top.valromex.donghova.features.auth.data

import kotlinx.serialization.Serializable

@Serializable
data class CaptchaPowParams(
    val salt: String,
    val bits: Int
)
