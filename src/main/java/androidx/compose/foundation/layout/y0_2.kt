package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size modifiers as the lowered code calls them (sizes in dp). */
object y0_2 {
    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** The same, for a whole number of dp (SubscriptionPlaceholderItem's gap). */
    @JvmStatic
    fun f(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    /** heightIn(min, max) where the bits of defaults mark the bounds left unspecified. */
    @JvmStatic
    fun h(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(dp(min, defaults, 1), dp(max, defaults, 2))

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) where the bits of defaults mark the bounds left unspecified. */
    @JvmStatic
    fun j(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier =
        modifier.sizeIn(dp(minWidth, defaults, 1), dp(minHeight, defaults, 2), dp(maxWidth, defaults, 4), dp(maxHeight, defaults, 8))

    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun r(modifier: Modifier): Modifier = modifier.fillMaxSize()

    private fun dp(value: Float, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) Dp.Unspecified else value.dp
}
