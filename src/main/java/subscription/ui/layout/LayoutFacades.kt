package subscription.ui.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Compose's layout file facades and internal classes as the lowered plans screen (SubscriptionScreens.kt)
// calls them; Kotlin can call neither, so these hand on to the bridges of androidx.compose.foundation.layout.

object PaddingKt {
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = k_2.r(modifier, all)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = k_2.s(modifier, horizontal, vertical)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        k_2.t(modifier, horizontal, vertical, default)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        k_2.v(modifier, start, top, end, bottom, default)
    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = k_2.d(composer, modifier)
}

object SizeKt {
    @JvmField val FillWholeMaxSize: Modifier = y0_2.r(Modifier)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = y0_2.d(modifier, fraction)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = y0_2.k(modifier, size)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = y0_2.f(modifier, height)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = y0_2.o(modifier, width)
}

object RowKt {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        s0_2.a(arrangement, alignment, composer, changed)
}

object ColumnKt {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        x_2.a(arrangement, alignment, composer, changed)
}

object BoxKt {
    @JvmStatic fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
        p_2.d(alignment, propagateMinConstraints)
}

object AndroidCompositionLocals_androidKt {
    @JvmField val LocalContext = androidx.compose.ui.platform.LocalContext
}

/** The Box scope; matchParentSize is the one member the plans screen calls, on a bare Modifier. */
object BoxScopeInstance {
    val INSTANCE: BoxScopeInstance get() = this

    fun matchParentSize(): Modifier = with(u_2.b) { Modifier.matchParentSize() }
}

typealias LayoutWeightElement = androidx.compose.foundation.layout.f0_2

fun PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
