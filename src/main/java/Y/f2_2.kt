package Y

/** The click action of a slider's item (kind 1): runs its onClick. */
class f2_2(@JvmField val item: q2_2, @JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        item.onClick()
        return true
    }
}
