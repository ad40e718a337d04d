package x

/** The drag detector's touch slop in dp, which the lowered caller reads. */
object M_2 {
    @JvmField
    val a: Float = 18f
}
