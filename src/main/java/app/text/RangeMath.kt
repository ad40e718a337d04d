package app.text

object RangeMath {
    /** True when the ranges overlap, or an empty one lies within the other. */
    @JvmStatic
    fun intersects(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        (lStart < rEnd && rStart < lEnd) ||
            (lStart == lEnd && lStart in rStart..rEnd) ||
            (rStart == rEnd && rStart in lStart..lEnd)
}
