package B

/** LazyListScope.items' default content type: none. */
object F_2 {
    @JvmField
    val e: (Int) -> Any? = { null }
}
