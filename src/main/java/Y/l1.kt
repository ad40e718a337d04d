package Y

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import theme.ThemeColors
import top.valromex.donghova.features.profile.presentation.ValueRow

/** A list item's row of an icon, a title and a line under it, tinted with the accent (the guide's player gestures). */
class l1(val icon: ImageVector, val title: String, val subtitle: String, val isDark: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
        else composer.run { ValueRow(icon, title, subtitle, ThemeColors.accent(isDark), isDark) }
    }
}
