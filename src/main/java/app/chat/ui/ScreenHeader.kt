package app.chat.ui

import Y.run
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A screen's header row: back button, title and an optional subtitle under it. */
object ScreenHeader {
    @JvmStatic
    fun render(title: String, subtitle: String?, onBack: () -> Unit, centered: Boolean, composer: Composer, changed: Int) =
        composer.run {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                Column(Modifier.weight(1f)) {
                    val align = if (centered) TextAlign.Center else TextAlign.Start
                    Text(title, Modifier.fillMaxWidth(), fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = align)
                    if (subtitle != null) {
                        Text(subtitle, Modifier.fillMaxWidth(), color = LocalContentColor.current.copy(alpha = 0.6f),
                            fontSize = 12.sp, textAlign = align)
                    }
                }
            }
        }
}
