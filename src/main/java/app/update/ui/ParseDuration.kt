package app.update.ui

/**
 * The subtitle loader's top-level form of MiscUtils.parseDuration (MiscUtils itself does not
 * compile as one file): the last whitespace-separated token as h:m:s, m:s or seconds, a comma
 * counting as the decimal point ("Time 1:02:03,5" gives 3723.5).
 */
fun parseDuration(input: String): Double {
    val segments = input.trim().replace(',', '.').split("\\s+".toRegex()).last().split(':')
    fun part(i: Int) = segments[i].toDoubleOrNull() ?: 0.0
    return when (segments.size) {
        3 -> part(0) * 3600 + part(1) * 60 + part(2)
        2 -> part(0) * 60 + part(1)
        1 -> part(0)
        else -> 0.0
    }
}
