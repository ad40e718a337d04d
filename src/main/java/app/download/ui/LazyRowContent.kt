/*
 * Fills a lazy list with one card per episode, in the reverse of the given order, each labelled
 * with its episode number. A rowType of 0 selects the layout whose clicks need a slug and whose
 * trailing slash depends on isOvaSeason. Any other value gives cards that always respond to clicks
 * and always end in a slash.
 */
package app.download.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.wallet.ui.RowKeyProvider

internal class LazyRowContent(
    private val episodes: List<EpisodeItem>,
    private val uiState: AnimeDetailUiState,
    private val isOvaSeason: Boolean,
    private val onEpisodeClick: (Int) -> Unit,
    private val rowType: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // toList copies the episodes before reversing, so the reversed view reads from that copy
        // and not from the list that was passed in.
        val ordered = episodes.toList().asReversed()
        if (rowType == 0) {
            scope.items(ordered.size, null, RowKeyProvider(ordered, 6)) {
                // An index past the end gives null, which is shown as "0".
                val ep = ordered.getOrNull(it)
                Card(
                    modifier = Modifier.clickable {
                        // An episode without a slug shows a card that ignores clicks.
                        ep?.slug?.let {
                            onEpisodeClick(ep?.episode ?: 0)
                        }
                    }.defaultMinSize(minWidth = 48.dp),
                    colors = CardDefaults.cardColors(),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.42f))
                ) { Text(text = (ep?.episode ?: 0).toString() + if (isOvaSeason) "/" else "", modifier = Modifier.padding(12.dp), fontWeight = FontWeight(500)) }
            }
        } else {
            scope.items(ordered.size, null, RowKeyProvider(ordered, 5)) {
                val ep = ordered.getOrNull(it)
                Card(
                    modifier = Modifier.clickable { onEpisodeClick(ep?.episode ?: 0) }.defaultMinSize(minWidth = 48.dp),
                    colors = CardDefaults.cardColors(),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.42f))
                ) { Text(text = (ep?.episode ?: 0).toString() + "/", modifier = Modifier.padding(12.dp), fontWeight = FontWeight(500)) }
            }
        }
    }
}
