package app.graphics

import android.graphics.Shader
import androidx.compose.ui.geometry.Size

/** A brush as the lowered text-span callback takes it (TextValueLambda kind 1). */
interface BrushSource

/** Compose's ShaderBrush with its shader made for a size packed as Compose packs a Size (width's bits high, height's low). */
abstract class ShaderBrush : androidx.compose.ui.graphics.ShaderBrush(), BrushSource {
    fun createShader(size: Long): Shader =
        createShader(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
}
