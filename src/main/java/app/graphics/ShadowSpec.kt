package app.graphics

/** A text shadow: packed colour, packed offset and blur radius. */
class ShadowSpec(val color: Long, val offset: Long, val blurRadius: Float)
