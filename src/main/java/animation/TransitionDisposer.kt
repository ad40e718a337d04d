package animation

import androidx.compose.runtime.DisposableEffectResult

/** The onDispose of an effect whose coroutine ends with its scope: nothing is left to undo. */
class TransitionDisposer(private val kind: Int) : DisposableEffectResult {
    override fun dispose() = Unit
}
