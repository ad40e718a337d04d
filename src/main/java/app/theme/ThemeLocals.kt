package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.LocalDarkTheme

/** The dark-theme flag under the name one caller consumes it by. */
object ThemeLocals {
    val lightTheme: ProvidableCompositionLocal<Boolean> = LocalDarkTheme
}
