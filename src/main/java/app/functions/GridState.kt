package app.functions

/** A lazy grid's state. */
typealias GridState = androidx.compose.foundation.lazy.grid.LazyGridState
