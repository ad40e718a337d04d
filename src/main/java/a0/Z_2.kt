package a0

/** A sheet's drag anchors, each value at its offset, as the sheet's anchors lambda builds them. */
class Z_2<T>(@JvmField val a: Map<T, Float>)
