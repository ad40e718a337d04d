package app.brush

import app.graphics.GradientBrush

object GradientFactory {
    /** Brush.linearGradient(colors) from the top-left to the far corner (Offset.Zero to Offset.Infinite). */
    @JvmStatic
    fun linearGradient(colors: List<*>): GradientBrush = GradientBrush(colors, null, 0L, 0x7F8000007F800000L)
}
