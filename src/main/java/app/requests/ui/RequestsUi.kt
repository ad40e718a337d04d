/*
 * Requests screen state; only loading is required, the rest default to empty, false or null.
 */
package app.requests.ui

import top.valromex.donghova.features.requests.data.RequestDto

data class RequestsUi(
    val loading: Boolean,
    val items: List<RequestDto> = emptyList(),
    val submitting: Boolean = false,
    val message: String? = null,
    val submitted: Boolean = false
    )
