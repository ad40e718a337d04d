package r

/** A lambda that does nothing with its argument; kind 14 is a drag's start. */
class P0_2(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = Unit
}
