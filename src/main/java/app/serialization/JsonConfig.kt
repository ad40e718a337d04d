/*
 * Shares one Json instance that ignores unknown keys, parses leniently and coerces invalid values
 * to defaults.
 */
package app.serialization

import kotlinx.serialization.json.Json

class JsonConfig {
    companion object {
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
        }
    }
}
