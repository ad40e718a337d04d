@file:JvmName("CommentItem")
@file:JvmMultifileClass

package app.download.ui

import Y.run
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.wallet.ui.SlotLambda
import theme.ThemeColors
import top.valromex.donghova.features.player.data.VideoFileDto

/** A video file's link on the episodes tab, labelled with its quality; a tap runs [onClick]. Restarted by SlotLambda kind 3. */
@Suppress("UNCHECKED_CAST")
fun VideoFileItem(file: VideoFileDto, isDark: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1532871090)
    restart.run {
        TextButton(onClick = { onClick() }) { Text(file.quality ?: "دانلود", color = ThemeColors.accent(isDark), fontSize = 12.sp) }
    }
    restart.endRestartGroup()?.updateScope(SlotLambda(file, isDark, onClick, changed, 3) as (Composer, Int) -> Unit)
}
