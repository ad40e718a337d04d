package app.download.ui

import androidx.compose.ui.graphics.Color
import theme.ThemeColors

/** The hints' colour in the decoration boxes of PlaceholderTextLambda.kt (the muted text). */
fun ThemeColors.gray(dark: Boolean): Color = textMuted(dark)
