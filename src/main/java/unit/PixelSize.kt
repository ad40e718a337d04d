package unit

/** A size in pixels, width in the high 32 bits of [packed] and height in the low 32. */
class PixelSize(val packed: Long) {
    companion object {
        fun equalsPacked(first: Long, second: Long): Boolean = first == second
    }
}
