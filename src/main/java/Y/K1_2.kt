package Y

/** Hands [value] to [callback]: a speed row's click. The kind is kept as the callers give it. */
class K1_2(@JvmField val callback: (Float) -> Unit, @JvmField val value: Float, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = callback(value)
}
