package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** Whether the dark theme is on; AppTheme provides it. The stored theme starts out dark. */
val LocalDarkTheme: ProvidableCompositionLocal<Boolean> = compositionLocalOf { true }
