package app.update.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import theme.AppFontFamily
import theme.ThemeColors

/**
 * Text sizes, the app's font and small list helpers. Java reads a TextUnit or Color as its packed long;
 * sp/fontSize/spOf/letterSpacing give that long to Kotlin callers too (they hand it to lowered calls).
 */
object AppTypography {
    @JvmField val fontFamily: FontFamily = AppFontFamily

    @JvmStatic @JvmName("textSize") fun textSize(value: Int): TextUnit = value.sp
    @JvmStatic @JvmName("textSize") fun textSize(value: Double): TextUnit = value.sp

    @JvmStatic fun sp(value: Int): Long = Y.packSp(value.toFloat())
    @JvmStatic fun fontSize(value: Int): Long = Y.packSp(value.toFloat())
    @JvmStatic fun spOf(value: Double): Long = Y.packSp(value.toFloat())
    @JvmStatic fun letterSpacing(value: Double): Long = Y.packSp(value.toFloat())

    @JvmStatic @JvmName("secondaryColor") fun secondaryColor(dark: Boolean): Color = ThemeColors.textSecondary(dark)

    @JvmStatic fun <T> listOf(vararg elements: T): List<T> = elements.asList()
    @JvmStatic fun <T> colorStops(elements: Array<out T>): List<T> = elements.asList()
    @JvmStatic fun <T> toBrushList(elements: Array<out T>): List<T> = elements.asList()

    /** A count past Int.MAX_VALUE (kotlin.collections' throwIndexOverflow). */
    @JvmStatic fun checkIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
