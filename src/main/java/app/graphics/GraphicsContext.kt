package app.graphics

typealias GraphicsContext = androidx.compose.ui.graphics.GraphicsContext
