package app.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.lambda.ComposableLambda
import app.ui.compose.ComponentColors
import app.ui.compose.ComponentState

/** A component of two slots (SharedRestartBlock kind 4): the first slot, then the second. */
object MaterialComponents {
    @JvmStatic
    @Composable
    fun show(state: ComponentState, first: ComposableLambda, colors: ComponentColors, second: ComposableLambda) {
        first.invoke(currentComposer, 0)
        second.invoke(currentComposer, 0)
    }
}
