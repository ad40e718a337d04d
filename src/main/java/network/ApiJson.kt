package network

import kotlinx.serialization.json.Json

/** The JSON the server API speaks: fields the app does not model are skipped. */
val apiJson: Json = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
}
