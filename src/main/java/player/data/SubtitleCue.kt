package player.data

/** One timed subtitle line: shown from [start] to [end] seconds. */
data class SubtitleCue(val start: Double, val end: Double, val text: String)
