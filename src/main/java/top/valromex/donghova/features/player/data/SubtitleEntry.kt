/*
 * Describes one subtitle entry decoded from JSON, with snake_case keys mapped onto camelCase
 * properties.
 */
package top.valromex.donghova.features.player.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take the defaults, so an entry without is_default decodes as false.
 */
@Serializable
data class SubtitleEntry(
    val id: String? = null,
    val language: String? = null,
    @SerialName("language_label") val languageLabel: String? = null,
    @SerialName("file_url") val fileUrl: String? = null,
    val format: String? = null,
    @SerialName("is_default") val isDefault: Boolean = false
)
