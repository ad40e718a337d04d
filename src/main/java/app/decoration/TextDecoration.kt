/*
 * Compose's LineThrough decoration as a JvmField, readable from Java.
 */
package app.decoration

object TextDecoration {
    @JvmField val LineThrough = androidx.compose.ui.text.style.TextDecoration.LineThrough
}
