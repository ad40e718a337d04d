package U6

import theme.ThemeColors

/** The light theme's navigation-bar colour. */
object a_2 {
    @JvmField
    val E: Long = ThemeColors.background(false).value.toLong()
}
