package app.layout

object SpanDefaults {
    /** The packed span of an item that takes [lines] grid cells of its line. */
    @JvmStatic
    fun weightOf(lines: Int): Long = lines.toLong()
}
