package app.pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
