package textlayout

/** Text with styles and annotations. */
typealias RichText = androidx.compose.ui.text.AnnotatedString
