package app.home2.model

import kotlinx.serialization.json.JsonElement

/** One section of the home page as the server lists it (section_key, section_type…). */
data class HomeSection(
    val key: String,
    val type: String,
    val title: String? = null,
    val subtitle: String? = null,
    val icon: String? = null,
    val items: JsonElement? = null,
) {
    val sectionKey: String get() = key
}
