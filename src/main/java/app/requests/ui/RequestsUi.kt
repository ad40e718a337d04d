package app.requests.ui

/**
 * The fields are read-only, so a change means assigning a copy() to the holding state.
 */
data class RequestsUi(
    val loading: Boolean,
    val items: List<Any?>,
    val submitting: Boolean,
    val message: String?,
    val submitted: Boolean
    )
