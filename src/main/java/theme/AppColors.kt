/*
 * Maps the dark flag and a set of fixed names onto the shared palette. The constants read Palette
 * values, and most functions forward to ThemeColors or Palette, so a change there reaches every
 * screen that reads colours through this object. It extends AppColorFields, so Java also sees
 * accent as a static long field.
 */
package theme

import androidx.compose.ui.graphics.Color

/** The colours some screens read under this name; the same palette as ThemeColors. */
object AppColors : AppColorFields() {
    /**
     * A getter with no backing field, so no second field named accent sits beside the inherited
     * Java one.
     */
    val accent: Color get() = Gold
    val danger: Color = Red
    val Error: Color = Red
    val success: Color = Green
    /**
     * The getter is renamed because success and Success would both compile to getSuccess and clash
     * on the JVM.
     */
    @get:JvmName("getSuccessConstant") val Success: Color = Green
    val DownloadAccent: Color = Blue
    val QualityAccent: Color = Violet
    val SubscriptionAccent: Color = Amber
    val gradientStartDark: Color = Gold
    val gradientStartLight: Color = DarkGold

    @JvmStatic @JvmName("accent") fun accent(dark: Boolean): Color = ThemeColors.accent(dark)
    /**
     * Dark gives Amber and light gives ThemeColors.accentSecondary, so the two themes use
     * different fixed values.
     */
    @JvmStatic @JvmName("accentSecondary") fun accentSecondary(dark: Boolean): Color = if (dark) Amber else ThemeColors.accentSecondary
    @JvmStatic fun accentGradient(dark: Boolean): List<Color> = ThemeColors.accentGradient(dark)
    @JvmStatic @JvmName("subtitleAccent") fun subtitleAccent(dark: Boolean): Color = ThemeColors.accent(dark)
    /**
     * Forwards to the top-level theme.gradientEnd in Palette, not to ThemeColors.gradientEnd,
     * which is a single property.
     */
    @JvmStatic @JvmName("gradientEnd") fun gradientEnd(dark: Boolean): Color = theme.gradientEnd(dark)
    @JvmStatic @JvmName("background") fun background(dark: Boolean): Color = ThemeColors.background(dark)
    @JvmStatic @JvmName("surface") fun surface(dark: Boolean): Color = ThemeColors.surface(dark)
    @JvmStatic @JvmName("surfaceVariant") fun surfaceVariant(dark: Boolean): Color = ThemeColors.surfaceVariant(dark)
    @JvmStatic @JvmName("cardBackground") fun cardBackground(dark: Boolean): Color = ThemeColors.cardBackground(dark)
    @JvmStatic @JvmName("field") fun field(dark: Boolean): Color = ThemeColors.surfaceVariant(dark)
    @JvmStatic @JvmName("fieldText") fun fieldText(dark: Boolean): Color = ThemeColors.textPrimary(dark)
    @JvmStatic @JvmName("border") fun border(dark: Boolean): Color = ThemeColors.border(dark)
    @JvmStatic @JvmName("textPrimary") fun textPrimary(dark: Boolean): Color = ThemeColors.textPrimary(dark)
    @JvmStatic @JvmName("textSecondary") fun textSecondary(dark: Boolean): Color = ThemeColors.textSecondary(dark)
}
