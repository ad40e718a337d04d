/*
 * Exposes fixed Compose Arrangement values as static fields, plus spacedBy for a plain float of
 * dp.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

/** Arrangement as the lowered code reads it. */
object i {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val d: Arrangement.HorizontalOrVertical = Arrangement.Center

    /**
     * For example, g(8f) places children 8.dp apart.
     */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
