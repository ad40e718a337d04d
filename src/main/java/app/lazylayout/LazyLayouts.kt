package app.lazylayout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lazy.GridBeyondBoundsState
import app.lazy.GridSemanticState
import Y.run
import kotlin.reflect.KProperty0
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy

/** Compose's LazyLayout and its modifiers as the lowered grid calls them. */
object LazyLayouts {
    /** Compose's lazyLayoutBeyondBoundsModifier is internal: the grid goes without it. */
    @JvmStatic
    fun beyondBoundsModifier(state: GridBeyondBoundsState, info: Any, orientation: Orientation): Modifier = Modifier

    /** Compose's lazyLayoutSemantics is internal: the grid goes without it. */
    @JvmStatic
    fun semanticsModifier(
        modifier: Modifier, itemProvider: KProperty0<*>, state: GridSemanticState, orientation: Orientation, userScrollEnabled: Boolean,
    ): Modifier = modifier

    @JvmStatic
    fun layout(
        itemProvider: KProperty0<*>, modifier: Modifier, prefetchState: LazyLayoutPrefetchState?, measurePolicy: LazyLayoutMeasurePolicy,
        composer: Composer, changed: Int,
    ) = composer.run { LazyLayout({ itemProvider.get() as LazyLayoutItemProvider }, modifier, prefetchState, measurePolicy) }
}
