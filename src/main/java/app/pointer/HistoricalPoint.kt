package app.pointer

typealias HistoricalPoint = androidx.compose.ui.input.pointer.HistoricalChange
