package feedback

/** Compose's haptic feedback of the current view. */
typealias HapticFeedback = androidx.compose.ui.hapticfeedback.HapticFeedback
