package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** onGloballyPositioned as the lowered code calls it. */
object k_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(modifier: Modifier, onPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned { (onPositioned as (LayoutCoordinates) -> Any?)(it) }
}
