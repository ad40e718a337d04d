package app.vector

typealias VerticalTo = androidx.compose.ui.graphics.vector.PathNode.VerticalTo
