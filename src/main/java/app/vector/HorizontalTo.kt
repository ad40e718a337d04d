package app.vector

typealias HorizontalTo = androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
