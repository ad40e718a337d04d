package transform

/** Maps a list's element to what its row shows. */
fun interface ElementMapper {
    fun invoke(element: Any?): Any?
}
