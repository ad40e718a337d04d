package app.style

import app.units.UnitValue

/** Paragraph and span style values as the text savers restore them (see app.dispatch.StyleMappers). */
class TextAlignment(val value: Int)

class TextDirectionCode(val value: Int)

class HyphenMode(val value: Int)

/** A line-break strategy, packed in one int. */
class TimeMillis(val value: Int)

class MotionLinearity(val value: Int)

class MotionStyle(val linearity: Int, val subpixelPositioning: Boolean) {
    val value: Int get() = linearity
}

class IndentStyle(val firstLine: UnitValue, val restLine: UnitValue)

class LineHeightMode(val alignment: Float, val trim: Int, val mode: Int)

class BaselineOffset(val multiplier: Float)

class GeometricTransform(val scaleX: Float, val skewX: Float)

/** Underline and line-through flags. */
class DecorationStyle(val mask: Int)
