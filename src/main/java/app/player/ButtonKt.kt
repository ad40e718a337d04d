/*
 * Adapts Compose's LazyColumn and an accent button to a flat calling form with nullable arguments,
 * an explicit Composer and flag integers. column puts a default in place of each null argument and
 * runs LazyColumn inside composer.run; Button forwards to column unchanged. render draws a
 * full-width rounded row in a packed accent colour, reading loading and enabled through the
 * default flags. Its Color overload packs the colour and forwards to the Long version.
 */
package app.player

import Y.run
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import Y.given

/** LazyColumn under the name the lowered lists call, in their argument order. */
object ButtonKt {
    /**
     * Each null argument falls back to a default: the empty Modifier, a remembered list state,
     * zero padding, top arrangement, start alignment and the default fling.
     */
    @JvmStatic
    fun column(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, reverseLayout: Boolean, overscroll: Any?,
        content: Function1<LazyListScope, Unit>, composer: Composer, changed: Int, default: Int,
    ) = composer.run {
        // The arguments are positional, and LazyColumn takes reverseLayout before the arrangement,
        // which is why reverseLayout sits fourth here.
        LazyColumn(
            modifier ?: Modifier,
            state ?: rememberLazyListState(),
            contentPadding ?: PaddingValues(),
            reverseLayout,
            verticalArrangement ?: Arrangement.Top,
            horizontalAlignment ?: Alignment.Start,
            flingBehavior ?: ScrollableDefaults.flingBehavior(),
            content = { content(B.G_2.of(this)) },
        )
    }

    /** The same LazyColumn under the name the wallet's loading overlay calls. */
    @JvmStatic
    fun Button(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, reverseLayout: Boolean, overscroll: Any?,
        content: Function1<LazyListScope, Unit>, composer: Composer, changed: Int, default: Int,
    ) = column(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, default)

    /**
     * The plans screen's accent button: icon and label, or a spinner while [loading]; a disabled one is faded.
     * [loading] (bit 4 of [default]) is false and [enabled] (bit 5) true unless given; the three trailing
     * values are always left at their defaults.
     */
    @JvmStatic
    fun render(
        text: String, onClick: () -> Unit, modifier: Modifier?, icon: ImageVector, loading: Boolean, enabled: Boolean, height: Float,
        color: Long, cornerRadius: Float, fontSize: Int, composer: Composer, changed: Int, default: Int,
    ) = composer.run {
        // Loading needs both default.given(4) and a true loading argument. Without that flag, a
        // true loading still draws the icon and label.
        val isLoading = default.given(4) && loading
        // Without default.given(5) the button is enabled whatever the enabled argument says; with
        // it, enabled decides.
        val isEnabled = !default.given(5) || enabled
        // toULong keeps the Long's bits as the packed value Color expects, matching the
        // color.value.toLong() packing in the Color overload.
        val accent = Color(color.toULong())
        // A disabled button is drawn at 30% alpha. Clicks are off while disabled or loading, so
        // taps during a load are ignored. Clipping before the background rounds the colour, and
        // the click before the padding covers the padded area.
        Row(
            (modifier ?: Modifier).fillMaxWidth().clip(RoundedCornerShape(12.dp))
                .background(if (isEnabled) accent else accent.copy(alpha = 0.3f))
                .clickable(enabled = isEnabled && !isLoading, onClick = onClick)
                .padding(vertical = 12.dp),
            Arrangement.Center, Alignment.CenterVertically,
        ) {
            // While loading, a small white spinner takes the place of the icon and label.
            if (isLoading) {
                CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                // The icon has a null content description, so accessibility reads only the label.
                Icon(icon, null, Modifier.size(18.dp), tint = Color.White)
                Spacer(Modifier.width(6.dp))
                Text(text, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
        }
    }

    /**
     * Packs the Color's value into a Long and delegates, so both overloads draw the same way.
     */
    @JvmStatic
    fun render(
        text: String, onClick: () -> Unit, modifier: Modifier?, icon: ImageVector, loading: Boolean, enabled: Boolean, height: Float,
        color: Color, cornerRadius: Float, fontSize: Int, composer: Composer, changed: Int, default: Int,
    ) = render(text, onClick, modifier, icon, loading, enabled, height, color.value.toLong(), cornerRadius, fontSize, composer, changed, default)
}
