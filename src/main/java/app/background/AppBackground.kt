/*
 * Fills the given space with two 360dp canvases, each painting a GradientBackdrop built with
 * 0.22f: the primary color at the top-end corner, the secondary at the bottom-start.
 */
package app.background

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chat.ui.GradientBackdrop

/** The screens' backdrop: two soft glows of the theme's accents behind the content. */
@Composable
fun AppBackground(modifier: Modifier = Modifier) {
    val colors = MaterialTheme.colorScheme
    Box(modifier.fillMaxSize()) {
        // The offsets move each canvas outward past its corner, so part of it lies off screen.
        Glow(colors.primary, Alignment.TopEnd, Modifier.offset(x = 120.dp, y = (-120).dp))
        Glow(colors.secondary, Alignment.BottomStart, Modifier.offset(x = (-140).dp, y = 80.dp))
    }
}

@Composable
private fun BoxScope.Glow(accent: Color, alignment: Alignment, modifier: Modifier) {
    // The draw function is rebuilt on each recomposition, and the Canvas calls it with its
    // DrawScope.
    val draw = GradientBackdrop(accent, 0.22f)
    Canvas(modifier.align(alignment).size(360.dp)) { draw(this) }
}
