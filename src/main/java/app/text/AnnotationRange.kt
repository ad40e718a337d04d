/*
 * Names Compose's AnnotatedString.Range with any item type; AnnotatedText's annotations hold
 * these.
 */
package app.text

typealias AnnotationRange = androidx.compose.ui.text.AnnotatedString.Range<out Any>
