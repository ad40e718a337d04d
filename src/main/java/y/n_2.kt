package y

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A MutableInteractionSource as the lowered Java code holds it. */
interface n_2 : MutableInteractionSource
