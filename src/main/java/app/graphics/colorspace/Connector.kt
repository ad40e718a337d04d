package app.graphics.colorspace

import androidx.compose.ui.graphics.Color

/** Converts packed colors into one color space. */
class Connector(private val destination: ColorSpace) {
    fun transform(color: Long): Long = Color(color.toULong()).convert(destination.real).value.toLong()
}

object ConnectorFactory {
    @JvmStatic
    fun create(source: ColorSpace, destination: ColorSpace): Connector = Connector(destination)
}

/** Connectors already made, keyed by source id | (target id << 6). */
object ColorSpaceCache {
    @JvmField val connectors: app.util.IntCache = app.util.IntCache()
}
