package layout

/** Packed sizes (width high, height low 32 bits) of a list's items. */
interface SizeList {
    fun count(): Int

    fun sizeAt(index: Int): Long
}

/** The handle of a registration of [second] on [first]; [kind] names the registration. */
class Disposer(val first: Any?, val second: Any?, val kind: Int)
