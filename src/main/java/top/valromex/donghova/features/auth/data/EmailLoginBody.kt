package top.valromex.donghova.features.auth.data

import kotlinx.serialization.Serializable

@Serializable
internal data class EmailLoginBody(
    val email: String,
    val password: String,
)
