package app.update.ui

// Uses the last whitespace-separated token as h:m:s, m:s or plain seconds. A comma counts
// as the decimal point. For example, "Time 1:02:03,5" gives 3600 + 120 + 3.5 = 3723.5.
fun parseDuration(input: String): Double {
    // Normalize: trim, replace comma decimal separator
    val cleaned = input.trim().replace(',', '.')

    // Split by whitespace and take last segment
    val parts = cleaned.split("\\s+".toRegex())
    val last = parts.last()

    // Split last segment by colon
    val segments = last.split(':')

    // Empty input yields one empty segment and returns 0.0. A field that fails to parse
    // counts as 0, and more than three fields give 0.0.
    return when (segments.size) {
        3 -> {
            val h = segments[0].toDoubleOrNull() ?: 0.0
            val m = segments[1].toDoubleOrNull() ?: 0.0
            val s = segments[2].toDoubleOrNull() ?: 0.0
            h * 3600 + m * 60 + s
        }
        2 -> {
            val m = segments[0].toDoubleOrNull() ?: 0.0
            val s = segments[1].toDoubleOrNull() ?: 0.0
            m * 60 + s
        }
        1 -> {
            segments[0].toDoubleOrNull() ?: 0.0
        }
        else -> 0.0
    }
}
