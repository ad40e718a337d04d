/*
 * Stores every argument of one UiSupport.verticalGrid call so the composer can repeat that call,
 * with the composer it is given, when the grid's restart scope is invalidated.
 */
package app.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o0_2
import androidx.compose.runtime.Composer
import app.runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.OverscrollEffect
import app.ui.UiSupport

/** Reruns UiSupport.verticalGrid with the same arguments. */
class GridRestartLambda(
    val modifier: Modifier,
    val state: GridState,
    val slots: SlotsProvider,
    val contentPadding: o0_2,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val overscrollEffect: OverscrollEffect,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalArrangement: Arrangement.Horizontal,
    val content: Function1<*, *>,
    val changed: Int,
    val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 1 in the first changed word forces the rerun to recompose.
        // updateChangedFlags adjusts both words for a restart, and the force argument is not read.
        UiSupport.verticalGrid(
            modifier, state, slots, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect,
            verticalArrangement, horizontalArrangement, content, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)
        )
    }
}
