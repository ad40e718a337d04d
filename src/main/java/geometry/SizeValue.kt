package geometry

/** A size packed into one Long, as Compose's Size keeps it. */
class SizeValue(@JvmField val packed: Long)
