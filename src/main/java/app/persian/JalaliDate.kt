package app.persian

/** A day of the Jalali (Solar Hijri) calendar; month is 1-based. */
data class JalaliDate(val year: Int, val month: Int, val day: Int)
