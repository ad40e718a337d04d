package app.window

import androidx.compose.ui.window.DialogProperties

/** A dialog's window properties, as SharedRestartBlock kind 2 hands them back to DialogHost. */
class WindowProperties(@JvmField val properties: DialogProperties)
