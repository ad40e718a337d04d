package z0

/** An Offset boxed as the lowered lambdas box it: [a] is the packed value. */
class b_2(@JvmField val a: Long)
