/*
 * Serializable studio record; id, name and slug each default to null, so absent keys still decode.
 */
package top.valromex.donghova.features.anime.data

import kotlinx.serialization.Serializable

@Serializable
data class StudioDto(val id: String? = null, val name: String? = null, val slug: String? = null)
