package y

import androidx.compose.foundation.interaction.MutableInteractionSource

/** MutableInteractionSource() as the lowered Java code creates it. */
class o_2 : n_2, MutableInteractionSource by MutableInteractionSource()
