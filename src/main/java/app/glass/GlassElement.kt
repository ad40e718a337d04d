package app.glass

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.navbar.GlowBackgroundModifier

/** The glass look of UiSupport.appleGlass (its corner radius, dark theme, border and highlight), drawn by [GlowBackgroundModifier]. */
@Suppress("UNCHECKED_CAST")
fun GlassElement(cornerRadius: Float, enabled: Boolean, showBorder: Boolean, showHighlight: Boolean): Modifier =
    Modifier.composed(factory = GlowBackgroundModifier(cornerRadius, enabled, showBorder, showHighlight) as @Composable Modifier.() -> Modifier)
