package kotlinx.serialization.descriptors

/** A list's item action given the item (CallbackAdapter kinds 10 to 12). */
fun interface a_2 {
    fun invoke(item: Any?): Any?
}
