package app.glass

import androidx.compose.ui.Modifier

/** The glass look of UiSupport.appleGlass: its corner radius, whether it is on, and its border and highlight. */
class GlassElement(val cornerRadius: Float, val enabled: Boolean, val showBorder: Boolean, val showHighlight: Boolean) : Modifier.Element
