package s7

import Y.run
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** A block shown while [visible], animated in and out (J.G_2 kind 4 restarts it). */
object m_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(visible: Boolean, content: Function3<*, *, *, *>, composer: Composer, changed: Int) = composer.run {
        AnimatedVisibility(visible) { (content as (AnimatedVisibilityScope, Composer, Int) -> Unit)(this, currentComposer, 0) }
    }
}
