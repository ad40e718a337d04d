package app.gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
