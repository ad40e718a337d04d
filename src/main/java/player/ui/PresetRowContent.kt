/*
 * Fills a lazy list with one selectable row per subtitle preset, so an instance can be passed
 * wherever LazyListScope content is expected. The kind picks the source list and the SubtitleRows
 * mode, and selected marks the current value.
 */
package player.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.wallet.ui.RowKeyProvider
import top.valromex.donghova.features.player.data.SubtitleSettings

class PresetRowContent(
    val kind: Int,
    val onSelect: (String) -> Unit,
    val selected: String,
) : Function1<LazyListScope, Unit> {
    // kind 0 lists the background presets, any other kind the text colors
    override fun invoke(listScope: LazyListScope) {
        when (kind) {
            0 -> {
                val presets = SubtitleSettings.bgPresets
                // No key is given, so rows are identified by position. The row reports its choice
                // untyped, and it is cast to String before onSelect.
                listScope.items(
                    count = presets.size,
                    key = null,
                    contentType = RowKeyProvider(presets, 17),
                    itemContent = { index -> SubtitleRows(presets, selected, { onSelect(it as String) }, 0)(this, index) },
                )
            }
            else -> {
                val colors = SubtitleSettings.textColors
                // Same as the branch above, using the text color list, row mode 2 and content type
                // argument 19.
                listScope.items(
                    count = colors.size,
                    key = null,
                    contentType = RowKeyProvider(colors, 19),
                    itemContent = { index -> SubtitleRows(colors, selected, { onSelect(it as String) }, 2)(this, index) },
                )
            }
        }
    }
}
