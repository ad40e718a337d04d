/*
 * Formats numbers and maps digits between ASCII and the Persian and Arabic-Indic Unicode ranges.
 * The formatting paths group digits with the fa-IR locale and then make sure any remaining ASCII
 * digits become Persian.
 */
package app.persian

import java.text.NumberFormat
import java.util.Locale

object PersianNumbers {
    val locale: Locale = Locale.forLanguageTag("fa-IR")

    /**
     * Digits the locale formatter leaves in ASCII are converted afterwards, so the result never
     * holds ASCII digits.
     */
    @JvmStatic fun formatPersianNumber(value: Long): String =
        toPersianDigits(
            NumberFormat.getNumberInstance(locale).format(value)
        )

    /** [formatPersianNumber] for a count already written out in digits. */
    @JvmStatic fun formatPersianNumber(value: String): String = formatPersianNumber(value.toLong())

    /** [formatPersianNumber] for an amount in toman. */
    @JvmStatic fun formatAmount(value: Int): String = formatPersianNumber(value.toLong())

    /**
     * Takes both Persian (U+06F0 to U+06F9) and Arabic-Indic (U+0660 to U+0669) digits, so U+06F5
     * and U+0665 both become '5'; other characters pass through.
     */
    @JvmStatic fun toAsciiDigits(text: String): String =
        buildString(text.length) {
            text.forEach { char ->
                append(
                    when (char.code) {
                        in 0x06F0..0x06F9 -> char - 0x06F0 + '0'.code
                        in 0x0660..0x0669 -> char - 0x0660 + '0'.code
                        else -> char
                    }
                )
            }
        }

    /** [toPersianDigits] under the name the anime cards call. */
    @JvmStatic fun convert(text: String): String = toPersianDigits(text)

    @JvmStatic fun toPersianDigits(text: String): String =
        buildString(text.length) {
            text.forEach { char ->
                append(
                    if (char in '0'..'9') {
                        // Shifts by the fixed offset between the two ranges, so '7' becomes
                        // U+06F7.
                        char + (0x06F0 - '0'.code)
                    } else {
                        char
                    }
                )
            }
        }
}
