package A0

import androidx.compose.ui.graphics.Color

/** A Color boxed as the lowered code boxes it (a is the packed value), and Color's constants and copy. */
class x_2(@JvmField val a: Long) {
    /** The real Color. */
    fun color(): Color = Color(a.toULong())

    companion object {
        @JvmField
        val b: Long = Color.Black.value.toLong()

        @JvmField
        val c: Long = Color.White.value.toLong()

        @JvmField
        val f: Long = Color.Transparent.value.toLong()

        /** The color with the given alpha. */
        @JvmStatic
        fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** The real Colors of a list of boxed ones. */
        @JvmStatic
        fun colors(list: List<*>): List<Color> = list.map { if (it is x_2) it.color() else it as Color }
    }
}
