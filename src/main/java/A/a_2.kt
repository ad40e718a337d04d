package A

/** Compose's throwIllegalArgumentException, which the inlined weight check calls. */
object a_2 {
    @JvmStatic
    fun a(message: String): Unit = throw IllegalArgumentException(message)
}
