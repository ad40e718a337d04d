/*
 * Maps the dark flag onto the app's colours and holds the theme-independent constants. Most
 * functions are aliases that forward to one of a few bases: accent, background, surface,
 * cardBackground, headerBackground, surfaceVariant, border, textPrimary, textSecondary or
 * textMuted. Editing a base therefore changes every alias of it. Palette, AppColors and
 * ColorSchemes all read from here.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours. Each function takes the dark-theme flag (LocalDarkTheme) and gives the dark or
 * the light member of a pair; the properties are the same in both themes. Java reads a colour as its
 * packed long, so the functions keep their plain names on the JVM, and the colours it reads as
 * fields are in ThemeColorFields.
 */
object ThemeColors : ThemeColorFields() {
    // Java reads these three as the fields of ThemeColorFields, so they have no field here.
    val accent: Color get() = Gold
    val primary: Color get() = Gold
    /**
     * The getter is renamed because primary and Primary would both compile to getPrimary.
     */
    @get:JvmName("getPrimaryConstant") val Primary: Color get() = Gold
    /**
     * Also renamed, since its getter would otherwise share getAccent with accent.
     */
    @get:JvmName("getAccentConstant") val Accent: Color = Gold
    /**
     * A fixed shade, not Amber. ColorSchemes and AppColors use it as the light theme's secondary,
     * while secondaryAccentColor is the Amber one.
     */
    val accentSecondary: Color = Color(0xFFB45309)
    val secondaryAccentColor: Color = Amber
    val secondary: Color = Violet
    val tertiary: Color = Blue
    val highlight: Color = Pink
    val muted: Color = Color(0xFF94A3B8)
    /**
     * The dark-theme background; background(dark) returns this property when dark is true.
     */
    val background: Color = Color(0xFF0A0A0F)
    val surface: Color = Color(0xFF121214)
    val danger: Color = Red
    val error: Color = Red
    val errorColor: Color = Red
    val ERROR: Color = Red
    /**
     * success, SUCCESS and ok are all Green, while danger, error, errorColor and ERROR are all
     * Red.
     */
    val success: Color = Green
    val SUCCESS: Color = Green
    val ok: Color = Green
    val progress: Color = Gold
    /**
     * Status colours: Airing is Green and Completed is Blue.
     */
    val Airing: Color = Green
    val Completed: Color = Blue
    /**
     * Same value as ThemeColorFields.skeletonLight.
     */
    val Skeleton: Color = Color(0xFFEDE6D6)
    val SkeletonHighlighted: Color = Color(0xFF1E1E24)
    val avatarGradientStart: Color = Gold
    val avatarGradientEnd: Color = Color(0xFFF97316)
    val gradientStart: Color = Gold
    val gradientEnd: Color = Amber
    /**
     * The plan colours in order are Blue, Violet, Amber and Pink.
     */
    val firstPlanColor: Color = Blue
    val secondPlanColor: Color = Violet
    val thirdPlanColor: Color = Amber
    val fourthPlanColor: Color = Pink

    @JvmStatic @JvmName("accent") fun accent(dark: Boolean): Color = if (dark) Gold else DarkGold
    /**
     * The ten functions from here to buttonColor all return accent(dark): Gold when dark, DarkGold
     * when light.
     */
    @JvmStatic @JvmName("accentFor") fun accentFor(dark: Boolean): Color = accent(dark)
    @JvmStatic @JvmName("accentColor") fun accentColor(dark: Boolean): Color = accent(dark)
    @JvmStatic @JvmName("primary") fun primary(dark: Boolean): Color = accent(dark)
    @JvmStatic @JvmName("colorFor") fun colorFor(dark: Boolean): Color = accent(dark)
    @JvmStatic @JvmName("colorOf") fun colorOf(dark: Boolean): Color = accent(dark)
    /**
     * Returns the accent, not the Pink highlight property.
     */
    @JvmStatic @JvmName("highlight") fun highlight(dark: Boolean): Color = accent(dark)
    @JvmStatic @JvmName("highlightColor") fun highlightColor(dark: Boolean): Color = accent(dark)
    @JvmStatic @JvmName("progressColor") fun progressColor(dark: Boolean): Color = accent(dark)
    @JvmStatic @JvmName("selectedTint") fun selectedTint(dark: Boolean): Color = accent(dark)
    @JvmStatic @JvmName("buttonColor") fun buttonColor(dark: Boolean): Color = accent(dark)
    /**
     * Two gradient stops, start then end; the end matches Palette's gradientEnd(dark).
     */
    @JvmStatic fun accentGradient(dark: Boolean): List<Color> =
        if (dark) listOf(Gold, Amber) else listOf(DarkGold, Color(0xFFD97706))

    /**
     * Light uses an inline value rather than a Palette constant.
     */
    @JvmStatic @JvmName("background") fun background(dark: Boolean): Color = if (dark) background else Color(0xFFFAF6EC)
    @JvmStatic @JvmName("surface") fun surface(dark: Boolean): Color = if (dark) surface else Color.White
    @JvmStatic @JvmName("surfaceFor") fun surfaceFor(dark: Boolean): Color = surface(dark)
    /**
     * In the light theme, cards and surface(false) are both white; they differ only in the dark
     * theme.
     */
    @JvmStatic @JvmName("cardBackground") fun cardBackground(dark: Boolean): Color = if (dark) Color(0xFF16161B) else Color.White
    @JvmStatic @JvmName("headerBackground") fun headerBackground(dark: Boolean): Color = if (dark) Color(0xFF0F0F13) else Color.White
    /**
     * Same as headerBackground in both themes.
     */
    @JvmStatic @JvmName("footerBackground") fun footerBackground(dark: Boolean): Color = headerBackground(dark)
    /**
     * Base of the five aliases below; its light value equals ThemeColorFields.lightButtonColor.
     */
    @JvmStatic @JvmName("surfaceVariant") fun surfaceVariant(dark: Boolean): Color = if (dark) Color(0xFF1C1C22) else Color(0xFFF3EDDD)
    @JvmStatic @JvmName("mutedSurface") fun mutedSurface(dark: Boolean): Color = surfaceVariant(dark)
    @JvmStatic @JvmName("chipBackground") fun chipBackground(dark: Boolean): Color = surfaceVariant(dark)
    @JvmStatic @JvmName("inputBackground") fun inputBackground(dark: Boolean): Color = surfaceVariant(dark)
    @JvmStatic @JvmName("fieldFor") fun fieldFor(dark: Boolean): Color = surfaceVariant(dark)
    @JvmStatic @JvmName("track") fun track(dark: Boolean): Color = surfaceVariant(dark)
    /**
     * Dark is white with alpha byte 0x14, and light is LightBorder. ringColor, cardBorder, divider
     * and shadeFor forward here.
     */
    @JvmStatic @JvmName("border") fun border(dark: Boolean): Color = if (dark) Color(0x14FFFFFF) else LightBorder
    /** The track of the subscription's days-left ring. */
    @JvmStatic @JvmName("ringColor") fun ringColor(dark: Boolean): Color = border(dark)
    @JvmStatic @JvmName("cardBorder") fun cardBorder(dark: Boolean): Color = border(dark)
    @JvmStatic @JvmName("divider") fun divider(dark: Boolean): Color = border(dark)
    @JvmStatic @JvmName("shadeFor") fun shadeFor(dark: Boolean): Color = border(dark)

    /**
     * Base of the seven aliases down to primaryText: white when dark, LightText when light.
     */
    @JvmStatic @JvmName("textPrimary") fun textPrimary(dark: Boolean): Color = if (dark) Color.White else LightText
    @JvmStatic @JvmName("text") fun text(dark: Boolean): Color = textPrimary(dark)
    @JvmStatic @JvmName("getText") fun getText(dark: Boolean): Color = textPrimary(dark)
    @JvmStatic @JvmName("textColor") fun textColor(dark: Boolean): Color = textPrimary(dark)
    @JvmStatic @JvmName("textFor") fun textFor(dark: Boolean): Color = textPrimary(dark)
    @JvmStatic @JvmName("titleColor") fun titleColor(dark: Boolean): Color = textPrimary(dark)
    @JvmStatic @JvmName("labelColor") fun labelColor(dark: Boolean): Color = textPrimary(dark)
    @JvmStatic @JvmName("primaryText") fun primaryText(dark: Boolean): Color = textPrimary(dark)
    /**
     * Dark is white with alpha byte 0xB3. Light is LightTextSecondary, whose value Java reads as
     * ThemeColorFields.Secondary.
     */
    @JvmStatic @JvmName("textSecondary") fun textSecondary(dark: Boolean): Color = if (dark) Color(0xB3FFFFFF) else LightTextSecondary
    @JvmStatic @JvmName("secondaryText") fun secondaryText(dark: Boolean): Color = textSecondary(dark)
    @JvmStatic @JvmName("secondaryTextFor") fun secondaryTextFor(dark: Boolean): Color = textSecondary(dark)
    @JvmStatic @JvmName("subText") fun subText(dark: Boolean): Color = textSecondary(dark)
    @JvmStatic @JvmName("bodyColor") fun bodyColor(dark: Boolean): Color = textSecondary(dark)
    @JvmStatic @JvmName("subtitleColor") fun subtitleColor(dark: Boolean): Color = textSecondary(dark)
    /**
     * Forwards to textSecondary, not to textMuted.
     */
    @JvmStatic @JvmName("mutedText") fun mutedText(dark: Boolean): Color = textSecondary(dark)
    /**
     * Dark is white with alpha byte 0x80, more transparent than textSecondary's 0xB3.
     * tertiaryText, hint and iconTint forward here.
     */
    @JvmStatic @JvmName("textMuted") fun textMuted(dark: Boolean): Color = if (dark) Color(0x80FFFFFF) else Color(0xFF8A7F6A)
    @JvmStatic @JvmName("tertiaryText") fun tertiaryText(dark: Boolean): Color = textMuted(dark)
    @JvmStatic @JvmName("hint") fun hint(dark: Boolean): Color = textMuted(dark)
    @JvmStatic @JvmName("iconTint") fun iconTint(dark: Boolean): Color = textMuted(dark)
}
