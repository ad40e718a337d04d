package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import app.chat.ui.IconRestartBlock
import Y.run
import Y.toColor

/** Material 3 Icon for an ImageVector under the names the lowered callers use; see Y.d0_2.a. */
object Icon {
    @JvmStatic
    fun Icon(image: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
        Y.d0_2.a(image, contentDescription, modifier, tint, composer, changed)

    /** The icon in its own restart group, restarted by IconRestartBlock kind 1. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(image: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-1648497491)
        Y.d0_2.a(image, contentDescription, modifier, tint, restart, changed)
        restart.endRestartGroup()?.updateScope(IconRestartBlock(image, contentDescription, modifier, tint, changed, 1) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun render(image: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
        Y.d0_2.a(image, contentDescription, modifier, tint, composer, changed)

    @JvmStatic
    fun draw(image: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
        Y.d0_2.a(image, contentDescription, modifier, tint, composer, changed)

    /** render with a Color tint, as the plans screen passes ThemeColors' colours. */
    @JvmStatic
    fun render(image: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int) =
        Y.d0_2.a(image, contentDescription, modifier, tint.value.toLong(), composer, changed)

    /** Material 3 Icon for a Painter (IconRestartBlock's other kinds). */
    @JvmStatic
    fun showPainter(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
        composer.run { androidx.compose.material3.Icon(painter, contentDescription, modifier, tint.toColor()) }
}
