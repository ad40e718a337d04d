/*
 * Converts instants to Jalali dates and formats them with Persian digits and month names, reading
 * times in the Asia/Tehran zone. Text timestamps go through parseDate first, then toJalali, then
 * the format functions, which turn digits into Persian ones through PersianNumbers. The month and
 * weekday lists are indexed from zero, so a Jalali month m reads monthNames[m - 1].
 */
package app.persian

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PersianDate {
    companion object {
        val instance: PersianDate = PersianDate()

        val monthNames: List<String> = listOf(
            "فروردین",
            "اردیبهشت",
            "خرداد",
            "تیر",
            "مرداد",
            "شهریور",
            "مهر",
            "آبان",
            "آذر",
            "دی",
            "بهمن",
            "اسفند"
        )

        val weekdayNames: List<String> = listOf(
            "شنبه",
            "یک\u200cشنبه",
            "دوشنبه",
            "سه\u200cشنبه",
            "چهارشنبه",
            "پنج\u200cشنبه",
            "جمعه"
        )

        val weekdayInitials: List<String> = listOf(
            "ش",
            "ی",
            "د",
            "س",
            "چ",
            "پ",
            "ج"
        )

        fun toJalali(date: Date, tz: TimeZone = TimeZone.getTimeZone("Asia/Tehran")): JalaliDate {
            val calendar = Calendar.getInstance(tz).apply { time = date }
            val gy = calendar.get(Calendar.YEAR)
            val gm = calendar.get(Calendar.MONTH) + 1
            val gd = calendar.get(Calendar.DAY_OF_MONTH)
            val gdm = intArrayOf(0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
            val jdm = intArrayOf(0, 31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29)
            // Counts days from a fixed Gregorian base year, adding one per leap year by the 4, 100
            // and 400 rules.
            var gDayNo = 365 * (gy - 1600) + ((gy - 1597) / 4) - ((gy - 1501) / 100) + ((gy - 1201) / 400)

            // Adds the lengths of the months before gm from the table, for example gm = 3 adds 31
            // + 28 = 59.
            for (i in 0 until (gm - 1)) {
                gDayNo += gdm[i + 1]
            }

            // The table gives February 28 days, so in a leap year any date after February gets one
            // more day.
            if (gm > 2 && ((gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0)) {
                gDayNo++
            }
            gDayNo += gd - 1

            var jDayNo = gDayNo - 79
            // Each whole 12053-day block adds 33 years and each 1461-day block adds 4; the
            // leftover days then place the year.
            val jNp = jDayNo / 12053
            jDayNo %= 12053
            var jy = 979 + 33 * jNp + 4 * (jDayNo / 1461)
            jDayNo %= 1461
            // Past the first 366 days of a 4-year block, the remaining years are 365 days long and
            // are split off here.
            if (jDayNo >= 366) {
                jy += ((jDayNo - 1) / 365)
                jDayNo = (jDayNo - 1) % 365
            }

            var jm = 0
            // Subtracts month lengths until the rest fits; for example 40 days drops 31 and leaves
            // 9, giving month 2, day 10.
            while (jm < 11 && jDayNo >= jdm[jm + 1]) {
                jDayNo -= jdm[jm + 1]
                jm++
            }
            val jd = jDayNo + 1
            return JalaliDate(jy, jm + 1, jd)
        }

        fun parseDate(value: String?): Date? {
            val trimmed = value?.trim().orEmpty()
            if (trimmed.isEmpty()) {
                return null
            }
            // Tried in order, first match wins; longer patterns come first because
            // DateFormat.parse(String) can succeed on a leading part of the text and drop the
            // rest.
            val patterns = listOf(
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "yyyy-MM-dd'T'HH:mm:ssXXX",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd"
            )
            for (pattern in patterns) {
                try {
                    val parser = SimpleDateFormat(pattern, Locale.US)
                    // A quoted 'Z' is plain text, so the zone is set to UTC by hand; patterns
                    // without a zone parse in the JVM default zone.
                    if (pattern.contains("'Z'")) {
                        parser.timeZone = TimeZone.getTimeZone("UTC")
                    }
                    return parser.parse(trimmed)
                } catch (_: Exception) {
                }
            }
            // A blank input, or one that no pattern parses, gives null.
            return null
        }

    fun formatDateTime(date: Date): String {
        val jalali = toJalali(date)
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran")).apply { time = date }
        // Hours and minutes are padded to two ASCII digits before conversion, so 7 becomes ۰۷.
        val hour = PersianNumbers.toPersianDigits(calendar.get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0'))
        val minute = PersianNumbers.toPersianDigits(calendar.get(Calendar.MINUTE).toString().padStart(2, '0'))
        val day = PersianNumbers.toPersianDigits(jalali.day.toString())
        val month = monthNames[jalali.month - 1]
        val year = PersianNumbers.toPersianDigits(jalali.year.toString())
        return "$day $month $year - $hour:$minute"
    }

    fun formatDate(date: Date): String {
        val jalali = toJalali(date)
        val day = PersianNumbers.toPersianDigits(jalali.day.toString())
        val month = monthNames[jalali.month - 1]
        return "$day $month"
    }

    fun formatRelativeTime(value: String?): String {
        val date = parseDate(value) ?: return ""
        // A future date is clamped to zero and reads as just now.
        val diff = (System.currentTimeMillis() - date.time).coerceAtLeast(0L)
        val seconds = diff / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24

        if (seconds < 60) {
            return "همین الان"
        }
        if (minutes < 60) {
            return "${PersianNumbers.toPersianDigits(minutes.toString())} دقیقه پیش"
        }
        // Each step uses whole units rounded down; 90 minutes gives hours = 1, so it reads as one
        // hour ago.
        if (hours < 24) {
            return "${PersianNumbers.toPersianDigits(hours.toString())} ساعت پیش"
        }
        if (days < 7) {
            return "${PersianNumbers.toPersianDigits(days.toString())} روز پیش"
        }
        // From seven days on it shows the Jalali date without a time.
        val jalali = toJalali(date)
        val day = PersianNumbers.toPersianDigits(jalali.day.toString())
        val month = monthNames[jalali.month - 1]
        val year = PersianNumbers.toPersianDigits(jalali.year.toString())
        return "$day $month $year"
    }

    /** Blank when [value] parses as no date. */
    fun formatDateTime(value: String?): String = parseDate(value)?.let { formatDateTime(it) } ?: ""
    }
}
