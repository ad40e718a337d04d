package common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalThemeFlag
import screen.ScreenItem
import theme.ThemeColors
import Y.run

/** One entry of a list as a row of its title (restarted by player.ui.ComposableAdapter's other cases). */
fun ItemRow(item: ScreenItem, composer: Composer, changed: Int) = composer.run {
    Text(item.title, Modifier.fillMaxWidth().padding(vertical = 10.dp), color = ThemeColors.textPrimary(LocalThemeFlag.current), fontSize = 14.sp)
}
