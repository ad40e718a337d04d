/*
 * Adapts two Material pieces to callers that pass a composer and masks by hand. render turns a
 * default mask into TextButton's optional arguments and uses ButtonDefaults where an argument is
 * not given or is null. Render draws a full-screen scrim only while a drawer is open. The scrim
 * fades with an Animatable and runs onDismiss on a tap. Neither method keeps state of its own;
 * both read only their arguments.
 */
package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Shape
import Y.given
import Y.run

/**
 * Material 3 TextButton (a dialog's confirm and dismiss buttons), as the lowered dialogs call it: border,
 * contentPadding and interactionSource are left out and always take their defaults (mask bits 6 to 8).
 */
object Scaffold {
    /**
     * Each optional argument is used only when default.given reports its index, 1 to 5; otherwise
     * the fallback applies. For example, with given(1) false a passed modifier is dropped for
     * Modifier, and with given(3) true but shape null, textShape is still used.
     */
    @JvmStatic
    fun render(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, content: ComposableLambda, composer: Composer, changed: Int, default: Int,
    ) = composer.run {
        // elevation falls back to null, TextButton's own default, not to a ButtonDefaults value;
        // content is invoked by hand with the row scope as receiver, the current composer and
        // changed 0.
        TextButton(
            onClick = onClick,
            modifier = if (default.given(1)) modifier ?: Modifier else Modifier,
            enabled = if (default.given(2)) enabled else true,
            shape = if (default.given(3) && shape != null) shape else ButtonDefaults.textShape,
            colors = if (default.given(4) && colors != null) colors else ButtonDefaults.textButtonColors(),
            elevation = if (default.given(5)) elevation else null,
            content = { content.invoke(this, currentComposer, 0) },
        )
    }

    /** The drawer's scrim (app.wallet.ui.DispatchLambda kind 1): [color] faded by [progress] while the drawer is open; a tap runs [onDismiss]. */
    @JvmStatic
    @Composable
    fun Render(onDismiss: () -> Unit, color: Long, state: ScaffoldState, progress: Animatable<Float, AnimationVector1D>, interactionSource: InteractionSource) {
        // Nothing is drawn unless the drawer is open; alpha reads progress inside graphicsLayer,
        // so the fade updates in the layer. The packed Long colour is turned back into a Color
        // through toULong. A non-mutable interaction source is replaced by null, and the click has
        // no indication.
        if (state.drawerState.isOpen) Box(
            Modifier.fillMaxSize().graphicsLayer { alpha = progress.value }.background(Color(color.toULong()))
                .clickable(interactionSource as? MutableInteractionSource, null, onClick = onDismiss)
        )
    }
}
