/*
 * Holds one shared Json instance, built with default settings, for serialization.
 */
package app.auth

import kotlinx.serialization.json.Json

object JsonConfig {
    val json = Json { }
}
