package o4

import A0.x_2
import androidx.compose.ui.graphics.Brush

/** Brush's companion as the lowered code calls it. */
object g_2 {
    /** A vertical gradient through the (boxed) colors. */
    @JvmStatic
    fun y(colors: List<*>): Brush = Brush.verticalGradient(x_2.colors(colors))
}
