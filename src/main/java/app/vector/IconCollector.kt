/*
 * Wraps ImageVector.Builder so that callers pass sizes as float dp and chain path additions before
 * one final build.
 */
package app.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** A vector icon. */
typealias IconSource = ImageVector

/** ImageVector.Builder with the icon's size in dp as floats. */
class IconCollector(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

    /**
     * Adds a path with the given fill, stroke and line style, and returns this collector so that
     * calls can be chained.
     */
    fun addPath(
        data: List<PathNode>,
        fill: Brush?,
        stroke: Brush?,
        strokeLineWidth: Float,
        strokeLineCap: StrokeCap,
        strokeLineJoin: StrokeJoin,
        strokeLineMiter: Float,
    ): IconCollector {
        builder.addPath(data, fill = fill, stroke = stroke, strokeLineWidth = strokeLineWidth, strokeLineCap = strokeLineCap, strokeLineJoin = strokeLineJoin, strokeLineMiter = strokeLineMiter)
        return this
    }

    /**
     * Finishes the icon from every path added so far; the underlying builder is single-use, so a
     * second build or a later addPath fails.
     */
    fun build(): IconSource = builder.build()
}
