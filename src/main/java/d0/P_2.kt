package d0

/** A lambda that does nothing; kind 13 is the player sheet's click, which keeps taps from the scrim. */
class P_2(private val kind: Int) : Function0<Unit> {
    override fun invoke() = Unit
}
