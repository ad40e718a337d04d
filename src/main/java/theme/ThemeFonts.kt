package theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import top.valromex.donghova.R

/** The app's typeface, Yekan Bakh (the subtitles' default font too). */
val AppFontFamily: FontFamily = FontFamily(Font(R.font.yekan_bakh))

/** The font families Java code reads. */
object ThemeFonts {
    @JvmField val primary: FontFamily = AppFontFamily
    @JvmField val Default: FontFamily = AppFontFamily
}
