package app.vector

typealias CurveTo = androidx.compose.ui.graphics.vector.PathNode.CurveTo
