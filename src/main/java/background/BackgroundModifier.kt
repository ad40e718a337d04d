package background

import app.graphics.GradientBrush
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** background as the story screen calls it (colors packed). */
object BackgroundModifier {
    /** background(packed color, shape). */
    @JvmStatic
    fun colorBackground(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(brush, shape); bit 2 of defaults leaves the shape a rectangle. */
    @JvmStatic
    fun brushBackground(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.background(brush, if (defaults and 2 != 0 || shape == null) RectangleShape else shape)

    @JvmStatic
    fun brushBackground(modifier: Modifier, brush: GradientBrush, shape: Shape?, defaults: Int): Modifier = brushBackground(modifier, brush.brush, shape, defaults)
}
