/*
 * Checks PersianNumbers digit conversion and grouping, and PersianDate's Jalali conversion,
 * formatting and relative times, each against fixed expected strings. Dates go through
 * PersianDate.parseDate from ISO UTC text, and Jalali days are taken in Tehran's zone, so the UTC
 * hour decides the day.
 */
package app.persian

import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class PersianTest {
    private val tehran = TimeZone.getTimeZone("Asia/Tehran")

    @Test
    fun digitsConvertBothWays() {
        assertEquals("۱۲۳ تومان", PersianNumbers.toPersianDigits("123 تومان"))
        // The input mixes a Persian seven, an Arabic-Indic zero and an ASCII zero, so
        // toAsciiDigits maps both non-ASCII digit sets and leaves ASCII digits as they are.
        assertEquals("7070", PersianNumbers.toAsciiDigits("۷٠۷0"))
    }

    @Test
    fun pricesAreGroupedInPersianDigits() {
        // Groups of three digits are joined by the Arabic thousands separator rather than a comma.
        assertEquals("۱٬۲۳۴٬۵۶۷", PersianNumbers.formatPersianNumber(1234567))
    }

    @Test
    fun gregorianDaysMapToJalali() {
        val nowruz = PersianDate.parseDate("2024-03-20T12:00:00Z")!!
        assertEquals(JalaliDate(1403, 1, 1), PersianDate.toJalali(nowruz, tehran))
        // The last day of the leap year 1403 is its 30th of Esfand.
        assertEquals(JalaliDate(1403, 12, 30), PersianDate.toJalali(PersianDate.parseDate("2025-03-20T12:00:00Z")!!, tehran))
        // Tehran is ahead of UTC, so a late-evening UTC instant is already the next Jalali day.
        assertEquals(JalaliDate(1403, 1, 2), PersianDate.toJalali(PersianDate.parseDate("2024-03-20T21:00:00Z")!!, tehran))
    }

    @Test
    fun datesFormatInPersian() {
        val date = PersianDate.parseDate("2024-03-20T12:00:00Z")!!
        // 12:00 UTC is shown as 15:30, which is 3:30 ahead, so formatDateTime renders in a zone of
        // that offset; unparsable text gives an empty string.
        assertEquals("۱ فروردین ۱۴۰۳ - ۱۵:۳۰", PersianDate.formatDateTime(date))
        assertEquals("", PersianDate.formatDateTime("not a date"))
    }

    @Test
    fun relativeTimeCountsBackFromNow() {
        fun ago(ms: Long) = PersianDate.formatRelativeTime(isoUtc(System.currentTimeMillis() - ms))
        // A minus sign puts the instant a minute in the future, and it still gets the just-now
        // text.
        assertEquals("همین الان", ago(-60_000))
        // 5 minutes 5 seconds shows as 5 minutes and 90 minutes as 1 hour, so each unit counts
        // down to whole units.
        assertEquals("۵ دقیقه پیش", ago(5 * 60_000 + 5_000))
        assertEquals("۱ ساعت پیش", ago(90 * 60_000))
        assertEquals("۳ روز پیش", ago(3 * 86_400_000L + 60_000))
        assertEquals("", PersianDate.formatRelativeTime(null))
    }

    /**
     * The same literal-Z UTC form that parseDate reads above.
     */
    private fun isoUtc(ms: Long) = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ms))
}
