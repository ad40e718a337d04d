/*
 * Holds list screen state, which starts as loading with no items until it is replaced.
 */
package app.download.ui

data class ListUi(
    val loading: Boolean = true,
    val items: List<Any> = emptyList(),
)
