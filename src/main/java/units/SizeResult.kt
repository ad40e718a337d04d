package units

/** A packed size, as SizedNode reports it. */
class SizeResult(@JvmField val size: Long)
