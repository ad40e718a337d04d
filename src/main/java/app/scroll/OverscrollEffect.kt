package app.scroll

typealias OverscrollEffect = androidx.compose.foundation.OverscrollEffect
