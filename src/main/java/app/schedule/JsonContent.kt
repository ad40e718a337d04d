package app.schedule

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/** The primitive's text, or null for JSON null. */
fun JsonPrimitive.primitiveContentOrNull(): String? = if (this is JsonNull) null else content

/** FetchScheduleAction's name for the same reading. */
fun stringOrNull(element: JsonPrimitive): String? = element.primitiveContentOrNull()
