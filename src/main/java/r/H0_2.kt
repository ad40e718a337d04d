package r

import androidx.compose.animation.core.Transition

/** A Transition as the lowered code holds it. */
typealias H0_2 = Transition<*>
