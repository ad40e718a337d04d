/*
 * Immutable snapshot of loaded data, whether a load was running, and an optional error message.
 */
package app.flow

internal data class Resource(
    val data: Any?,
    val isRefreshing: Boolean,
    val error: String?,
)
