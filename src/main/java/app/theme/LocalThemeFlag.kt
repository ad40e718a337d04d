@file:JvmName("LocalThemeFlag")

package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.LocalDarkTheme

/** The dark-theme flag under the name Kotlin callers read (LocalThemeFlag.current). */
val LocalThemeFlag: ProvidableCompositionLocal<Boolean> get() = LocalDarkTheme

/** The same flag as LocalThemeFlag.local, the name one caller consumes it by. */
val ProvidableCompositionLocal<Boolean>.local: ProvidableCompositionLocal<Boolean> get() = this

// The same flag as the fields Java callers read: LocalThemeFlag.current, .key, .darkTheme.
@JvmField val current: ProvidableCompositionLocal<Boolean> = LocalDarkTheme
@JvmField val key: ProvidableCompositionLocal<Boolean> = LocalDarkTheme
@JvmField val darkTheme: ProvidableCompositionLocal<Boolean> = LocalDarkTheme
