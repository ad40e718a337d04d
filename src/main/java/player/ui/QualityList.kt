/*
 * Renders a fixed-width quality picker: a dim header, then one row per video file, highlighting
 * the row whose fileUrl equals selectedUrl. Tapping a row passes that file's URL to onSelect. The
 * list keeps no selection state, so the highlight moves only when the caller supplies a new
 * selectedUrl. Each row's accent colour comes from PlayerComposables.qualityColor applied to the
 * display name, and the dot, background tint, text and check icon all share it.
 */
package player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.Icons
import app.update.ui.AppTypography
import top.valromex.donghova.features.player.data.VideoFileDto

class QualityList(
    val videoFiles: List<VideoFileDto>,
    val selectedUrl: String,
    val onSelect: (String) -> Unit
) {

    @Composable
    operator fun invoke() {
        Column(Modifier.width(180.dp).padding(vertical = 6.dp)) {
            Text(
                "\u06a9\u06cc\u0641\u06cc\u062a",
                Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                color = Color.White.copy(alpha = 0.5f),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppTypography.fontFamily
            )
            for (video in videoFiles) {
                // A file with no quality label still gets a row, shown as a question mark, and
                // qualityColor receives that same placeholder.
                val displayName = video.quality ?: "?"
                // This is a plain equality test against selectedUrl. Several files sharing one URL
                // would all appear selected, and a file with a null fileUrl never matches, because
                // selectedUrl is non-null.
                val isSelected = video.fileUrl == selectedUrl
                // Modifier order matters here: clickable and background come before padding, so
                // the tap target and the highlight cover the whole padded row. A null fileUrl
                // makes the tap do nothing.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { video.fileUrl?.let(onSelect) }
                        .background(
                            if (isSelected) PlayerComposables.qualityColor(displayName).copy(alpha = 0.12f)
                            else Color.Transparent
                        )
                        .padding(horizontal = 14.dp, vertical = 9.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Colored dot marking the quality
                    Box(
                        Modifier
                            .size(10.dp)
                            .clip(CircleShape)
                            .background(PlayerComposables.qualityColor(displayName))
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(
                        displayName,
                        Modifier.weight(1f),
                        color = if (isSelected) PlayerComposables.qualityColor(displayName) else Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppTypography.fontFamily
                    )
                    // Only the selected row shows the check. Because the text takes weight 1f, the
                    // icon sits at the row's end.
                    if (isSelected) {
                        Icon(
                            Icons.Check,
                            null,
                            Modifier.size(16.dp),
                            tint = PlayerComposables.qualityColor(displayName)
                        )
                    }
                }
            }
        }
    }
}
