/*
 * Bottom-bar colours: one fixed FAB inner colour, plus bar and active colours picked by the dark
 * flag.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import theme.ThemeColors

/** The bottom bar's colours. */
val FabInnerColor: Color = Color(0xFF121214)

fun navBarColor(dark: Boolean): Color = ThemeColors.headerBackground(dark)

fun navActiveColor(dark: Boolean): Color = ThemeColors.accent(dark)
