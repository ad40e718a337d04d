package app.gestures

typealias FlingBehavior = androidx.compose.foundation.gestures.FlingBehavior
