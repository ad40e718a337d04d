@file:JvmName("CommentItem")
@file:JvmMultifileClass

package app.download.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.valromex.donghova.features.player.data.VideoFileDto

/** A video file's quality to pick (app.wallet.ui.SlotLambda kind 3): a tap picks it. */
@Composable
fun VideoFileItem(file: VideoFileDto, selected: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, onClick)
        Text(file.quality.orEmpty())
    }
}
