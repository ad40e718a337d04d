package format

import app.persian.PersianNumbers

/** A toman amount with Persian digits and grouping, e.g. 12500 -> ۱۲٬۵۰۰. */
fun formatPrice(amount: Int): String = PersianNumbers.formatPersianNumber(amount.toLong())

/** The text with its ASCII digits in Persian. */
fun localizeDigits(text: String): String = PersianNumbers.toPersianDigits(text)
