package app.vector

/** The lowered plans screen's name for the icons it draws. */
typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
