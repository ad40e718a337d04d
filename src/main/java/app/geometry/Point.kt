package app.geometry

/** A position with x in the high and y in the low 32 bits of [packed]. */
class Point(val packed: Long)
