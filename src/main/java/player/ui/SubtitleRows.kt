/*
 * Draws a single lazy-list item for a subtitle picker. Each call reads items[index], casts it to
 * the shape its case needs and compares it with selectedId to choose the selected styling. Taps go
 * out through onSelect. The two colour cases pass the id string, while the language case passes
 * the whole SubtitleEntry. The caller must fill items with the element type that matches
 * caseIndex.
 */
package player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import icons.CheckIcon
import theme.AccentColor
import theme.AppFontFamily
import theme.ButtonAccentColor
import top.valromex.donghova.features.player.data.SubtitleEntry
import top.valromex.donghova.features.player.data.SubtitleSettings

// Item content for the subtitle pickers; caseIndex selects which picker row is drawn.
class SubtitleRows(
    val items: List<Any?>,
    val selectedId: String?,
    val onSelect: (Any?) -> Unit,
    val caseIndex: Int
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * The LazyItemScope is never used; only index selects which element to draw.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
    when (caseIndex) {
        0 -> {
        // Case 0 expects each element to be a Pair of id and label strings; any other element type
        // throws ClassCastException.
        val item = items[index] as Pair<*, *>
        val id = item.first as String
        val label = item.second as String
        // This is an exact, case-sensitive comparison, unlike the swatch case below, which ignores
        // case.
        val selected = (selectedId == id)
        // The id itself is parsed as a colour, so each chip is filled with the colour it selects.
        val activeBg = SubtitleSettings.parseColor(id)
        // The selected chip gets a 2 dp accent border; the others get a faint 1 dp white one.
        val border = if (selected) AccentColor.copy(alpha = 0.7f) else Color.White.copy(alpha = 0.1f)

        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(11.dp))
                .background(activeBg, RectangleShape)
                .border(if (selected) 2.dp else 1.dp, border, RoundedCornerShape(11.dp))
                .clickable { onSelect(id) }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = label,
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily
            )
        }
        }
        1 -> {
        val entry = items[index] as SubtitleEntry
        // Falls back to the language code, then to a fixed label
        val label = entry.languageLabel ?: entry.language ?: "\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633"
        // A null selectedId matches no entry with a non-null id, so nothing appears selected.
        val selected = (selectedId == entry.id)
        // The whole SubtitleEntry goes to onSelect, not just its id.
        TabButton(text = label, selected = selected, color = ButtonAccentColor, onClick = { onSelect(entry) })
        }
        else -> {
        val item = items[index] as Pair<*, *>
        val id = item.first as String
        // Ids that differ from selectedId only in letter case still count as selected.
        val selected = id.equals(selectedId, ignoreCase = true)
        val bgColor = SubtitleSettings.parseColor(id)
        Box(
            modifier = Modifier
                .size(38.dp)
                .clip(CircleShape)
                .background(bgColor, RectangleShape)
                .border(
                    (if (selected) 3 else 1).dp,
                    if (selected) Color.White else Color.White.copy(alpha = 0.24f),
                    CircleShape
                )
                .clickable { onSelect(id) },
            contentAlignment = Alignment.Center
        ) {
            if (selected) {
                // Perceived brightness picks a dark or light check mark
                val luminance = bgColor.red * 0.299f + bgColor.green * 0.587f + bgColor.blue * 0.114f
                Icon(
                    CheckIcon,
                    null,
                    modifier = Modifier.size(18.dp),
                    tint = if (luminance > 0.5f) Color.Black else Color.White
                )
            }
        }
        }
    }
    }
}
