/*
 * Gives Compose's SolidColor brush the name SolidBrush in this package.
 */
package app.graphics

typealias SolidBrush = androidx.compose.ui.graphics.SolidColor
