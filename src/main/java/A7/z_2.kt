package A7

/** The content type of a list's items by index (kind 4: the referrals, which give none). */
class z_2(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
