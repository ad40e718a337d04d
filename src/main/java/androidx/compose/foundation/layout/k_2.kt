package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import Y.run

/** Spacer, padding and window-inset padding as the lowered code calls them (sizes in dp). */
object k_2 {
    /** Spacer(modifier). */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier) = composer.run { Spacer(modifier) }

    /** The insets as padding values in dp, read with the composition's density. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun e(insets: WindowInsets, composer: Composer): o0_2 {
        val padding = insets.asPaddingValues(composer.consume(LocalDensity))
        return o0_2(
            padding.calculateLeftPadding(LayoutDirection.Ltr).value, padding.calculateTopPadding().value,
            padding.calculateRightPadding(LayoutDirection.Ltr).value, padding.calculateBottomPadding().value,
        )
    }

    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    @JvmStatic
    fun l(modifier: Modifier): Modifier = modifier.imePadding()

    @JvmStatic
    fun r(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun s(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) where the bits of defaults mark the arguments left at 0. */
    @JvmStatic
    fun t(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        s(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

    @JvmStatic
    fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom) where the bits of defaults mark the arguments left at 0. */
    @JvmStatic
    fun v(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = u(
        modifier, if (defaults and 1 != 0) 0f else start, if (defaults and 2 != 0) 0f else top,
        if (defaults and 4 != 0) 0f else end, if (defaults and 8 != 0) 0f else bottom,
    )
}
