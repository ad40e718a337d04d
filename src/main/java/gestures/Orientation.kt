package gestures

/** The axis of a drag or scroll: Compose foundation's Orientation. */
typealias Orientation = androidx.compose.foundation.gestures.Orientation
