package app.text

/** A text and its annotation ranges (the members of Compose's AnnotatedString it keeps internal). */
interface AnnotatedText {
    val text: String
    val annotations: List<AnnotationRange>?
}
