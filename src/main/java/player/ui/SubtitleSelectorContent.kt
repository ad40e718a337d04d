/*
 * Draws a fixed-width, stateless list of subtitle choices and reports taps only through the
 * callbacks. Highlighting comes entirely from selectedSource and selectedEntryId, so after a tap
 * the caller must pass new values for the check mark to move. Rows always appear in the same
 * order: a header, the off row, the embedded tracks by list position, then the API entries in list
 * order.
 */
package player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import icons.CheckIcon
import theme.Accent
import theme.AppFontFamily
import top.valromex.donghova.features.player.data.SubtitleEntry

/**
 * Subtitle picker: an "off" row, one row per embedded track and one row per API subtitle entry.
 * [selectedSource] is "off", "embedded:<index>" or "api"; for "api" the entry whose id equals
 * [selectedEntryId] is the selected one.
 */
@Composable
fun SubtitleSelectorContent(
    onOffClick: () -> Unit,
    selectedSource: String,
    embeddedTracks: ArrayList<String>,
    apiEntries: List<SubtitleEntry>,
    onEmbeddedClick: (Int) -> Unit,
    selectedEntryId: String?,
    onApiEntryClick: (SubtitleEntry) -> Unit,
) {
    // The width is fixed at 200dp; each label takes weight(1f), so long labels are squeezed into
    // whatever space the 16dp check icon leaves.
    Column(Modifier.width(200.dp).padding(vertical = 6.dp)) {
        // A dimmed, non-clickable header at half-opacity white.
        Text(
            "\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633",
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
            color = Color.White.copy(alpha = 0.5f),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamily,
        )
        // Because clickable comes before background and padding, both the tap area and the
        // highlight cover the whole row, padding included. The off row uses a faint white
        // highlight, while track rows use Accent.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onOffClick)
                .background(if (selectedSource == "off") Color.White.copy(alpha = 0.08f) else Color.Transparent)
                .padding(horizontal = 14.dp, vertical = 9.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "\u062e\u0627\u0645\u0648\u0634",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
            )
            // Only the exact string "off" marks this row, so any other value, including an
            // unrecognised one, leaves it unchecked.
            if (selectedSource == "off") {
                Icon(CheckIcon, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.White)
            }
        }
        // The same list position is passed to onEmbeddedClick and used for matching, so the third
        // track is selected only when selectedSource is "embedded:2". If the list order changes
        // between renders, the highlight follows the position, not the track name.
        embeddedTracks.forEachIndexed { index, name ->
            val selected = selectedSource == "embedded:$index"
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onEmbeddedClick(index) }
                    .background(if (selected) Accent.copy(alpha = 0.12f) else Color.Transparent)
                    .padding(horizontal = 14.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A fixed prefix comes before the track name; selected rows switch both the text
                // and the check icon to Accent.
                Text(
                    "\u062f\u0627\u062e\u0644 \u0648\u06cc\u062f\u06cc\u0648 \u2014 $name",
                    modifier = Modifier.weight(1f),
                    color = if (selected) Accent else Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                )
                if (selected) {
                    Icon(CheckIcon, contentDescription = null, modifier = Modifier.size(16.dp), tint = Accent)
                }
            }
        }
        // A row is marked only when the source is "api" and its id equals selectedEntryId. With
        // "embedded:0", no API row is marked even if an id matches. Two entries with the same id
        // would both be highlighted.
        for (entry in apiEntries) {
            val selected = selectedSource == "api" && selectedEntryId == entry.id
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onApiEntryClick(entry) }
                    .background(if (selected) Accent.copy(alpha = 0.12f) else Color.Transparent)
                    .padding(horizontal = 14.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label falls back from languageLabel to language, then to the same fixed text
                // used in the header.
                val languageLabel = entry.languageLabel ?: entry.language ?: "\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633"
                Text(
                    languageLabel,
                    modifier = Modifier.weight(1f),
                    color = if (selected) Accent else Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                )
                // The icon is tinted Accent to match the selected row's text.
                if (selected) {
                    Icon(CheckIcon, contentDescription = null, modifier = Modifier.size(16.dp), tint = Accent)
                }
            }
        }
    }
}
