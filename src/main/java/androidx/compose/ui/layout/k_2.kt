package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** onGloballyPositioned as the lowered code calls it. */
object k_2 {
    @JvmStatic
    fun m(modifier: Modifier, onPositioned: Function1<LayoutCoordinates, Unit>): Modifier = modifier.onGloballyPositioned(onPositioned)
}
