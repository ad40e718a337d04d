/*
 * Holds the serializable subtitle style with its defaults, plus preset choice lists for the
 * settings UI and a color parser. Colors are stored as text and converted to Compose Colors on
 * every read of bgColor and textColor through parseColor, which returns white for anything it
 * cannot read.
 */
package top.valromex.donghova.features.player.data

import androidx.compose.ui.graphics.Color
import kotlinx.serialization.Serializable
import kotlin.Pair as LoginResult

@Serializable
data class SubtitleSettings(
    val color: String = "#FFFFFF",
    val bg: String = "rgba(0,0,0,0.65)",
    val bgEnabled: Boolean = true,
    val fontSize: Float = 18f,
    val fontFamily: String = "Yekan Bakh",
    val bottomOffset: Float = 60f,
    val bold: Boolean = true,
    val shadow: Boolean = true
) {
    companion object {
        const val PrefsKey = "sub_settings"

        /** Text color choices: hex value and display label. */
        val textColors = listOf(
            LoginResult("#FFFFFF", "سفید"),
            LoginResult("#FBBF24", "زرد"),
            LoginResult("#34D399", "سبز"),
            LoginResult("#60A5FA", "آبی"),
            LoginResult("#F87171", "قرمز"),
            LoginResult("#E879F9", "بنفش")
        )

        /**
         * Each entry pairs an rgba string that parseColor accepts with a display label; the first
         * entry equals the default bg.
         */
        val bgPresets = listOf(
            LoginResult("rgba(0,0,0,0.65)",        "مشکی"),
            LoginResult("rgba(10,10,30,0.75)",       "تیره"),
            LoginResult("rgba(50,50,50,0.7)",        "خاکستری"),
            LoginResult("rgba(88,28,135,0.75)",      "بنفش"),
            LoginResult("rgba(0,0,0,0.30)",          "شفاف")
        )

        /**
         * Each entry pairs a font family name with a display label; the first equals the default
         * fontFamily.
         */
        val fonts = listOf(
            LoginResult("Yekan Bakh",  "یکان\u200cبخ"),
            LoginResult("Vazirmatn",   "وزیر"),
            LoginResult("Tahoma",      "تاهوما"),
            LoginResult("Arial",       "آریال")
        )

        /** Parse a color string (#hex or rgba) into a Compose Color. */
        fun parseColor(s: String): Color {
            val t = s.trim()
            if (t.isEmpty()) return Color.White

            // #rgb is expanded to #rrggbb; #rrggbb gets an opaque alpha; other lengths are parsed as-is
            if (t.startsWith("#")) {
                var hex = t.substring(1)
                if (hex.length == 3) {
                    // Each digit is doubled, so abc becomes aabbcc.
                    hex = hex.map { "${it}${it}" }.joinToString("")
                }
                // FF is prepended to six digits, so 34D399 becomes FF34D399 and is fully opaque;
                // eight digits are read in the AARRGGBB order that Color(Long) expects.
                val long = (if (hex.length == 6) "FF$hex" else hex)
                    .toLongOrNull(16) ?: return Color.White
                return Color(long)
            }

            // rgba(r,g,b,a)
            val match = Regex("""rgba?\s*\(\s*(\d+)\s*,\s*(\d+)\s*,\s*(\d+)\s*(?:,\s*([0-9.]+)\s*)?\)""")
                .find(t.lowercase()) ?: return Color.White
            // Channels are clamped, so rgba(300,0,0,1.5) gives red 255 with alpha 1; an oversized
            // number fails toIntOrNull and becomes 0.
            val r = match.groups[1]?.value?.toIntOrNull()?.coerceIn(0, 255) ?: 0
            val g = match.groups[2]?.value?.toIntOrNull()?.coerceIn(0, 255) ?: 0
            val b = match.groups[3]?.value?.toIntOrNull()?.coerceIn(0, 255) ?: 0
            val a = match.groups[4]?.value?.toFloatOrNull()?.coerceIn(0f, 1f) ?: 1f
            return Color(r / 255f, g / 255f, b / 255f, a)
        }
    }

    /** Background color parsed from bg. */
    val bgColor: Color
        get() {
            val c = parseColor(bg)
            return c
        }

    /** Text color parsed from color. */
    val textColor: Color get() = parseColor(color)
}
