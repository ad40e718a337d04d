package app.text

typealias LinkAnnotation = androidx.compose.ui.text.LinkAnnotation
