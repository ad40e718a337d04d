package Y

/** A slider's item as its lowered semantics read it: c holds the value (0..1), onClick what a click does. */
class q2_2(@JvmField val c: Value, @JvmField val onClick: () -> Unit) {
    fun interface Value {
        fun c(): Float
    }
}
