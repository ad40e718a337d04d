package app.vector

typealias MoveTo = androidx.compose.ui.graphics.vector.PathNode.MoveTo
