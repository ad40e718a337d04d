package app.common

import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import subscription.ui.end
import theme.ThemeColors

/**
 * The outlined helpers the lowered plans screen calls (Helpers.kt, which holds them as applyModifierAndComputeLong,
 * layoutWithModifiers and applyBooleanAndModifier, is out of the build).
 */
object Helpers {
    /** A spacer of [height], then the muted text colour. */
    @JvmStatic
    fun spaceThenMutedColor(modifier: Modifier, height: Float, composer: Composer, isDark: Boolean): Long {
        k_2.d(composer, y0_2.f(modifier, height))
        return ThemeColors.textSecondary(isDark).value.toLong()
    }

    /** A spacer of [height], then [fillModifier] filling the width by [fraction]. */
    @JvmStatic
    fun spaceThenFillWidth(modifier: Modifier, height: Float, composer: Composer, fillModifier: Modifier, fraction: Float): Modifier {
        k_2.d(composer, y0_2.f(modifier, height))
        return y0_2.d(fillModifier, fraction)
    }

    /** Ends the open node or group, then a spacer of [width]. */
    @JvmStatic
    fun closeWithSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, width: Float, spacerComposer: Composer) {
        composer.end(isNode)
        k_2.d(spacerComposer, y0_2.o(modifier, width))
    }
}
