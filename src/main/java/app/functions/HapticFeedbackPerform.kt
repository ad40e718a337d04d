package app.functions

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** performHapticFeedback with the type's number, as the lowered code passes it (0 is LongPress). */
internal fun HapticFeedback.perform(type: Int) = performHapticFeedback(HapticFeedbackType(type))
