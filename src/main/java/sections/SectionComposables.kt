/*
 * Holds a section's menu entries and draws them as a full-width column of rows, one per entry and
 * in list order. Each row shows the entry's icon, a gap and its label. A tap hands the entry's
 * route to the caller's navigation callback, and an empty list draws an empty column.
 */
package sections

import Y.run
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.valromex.donghova.features.profile.presentation.MenuEntry

/** A section of menu entries. */
class SectionData(@JvmField val items: List<MenuEntry>)

object SectionComposables {
    /** The section's entries, one row each; a row hands its route to [onNavigate]. */
    @JvmStatic
    fun SectionList(items: List<MenuEntry>, onNavigate: (Any?) -> Unit, composer: Composer, changed: Int) = composer.run {
        // Each row is drawn in the lambda, with the composer handed on through run.
        Column(Modifier.fillMaxWidth()) {
            // clickable comes before padding in each row's modifier, so the whole padded row takes
            // the tap.
            items.forEach { entry ->
                Row(
                    Modifier.fillMaxWidth().clickable { onNavigate(entry.route) }.padding(16.dp, 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has no content description and takes the entry's own accent as its
                    // tint.
                    Icon(entry.icon, null, Modifier.size(22.dp), tint = entry.accent)
                    Spacer(Modifier.width(12.dp))
                    // The label takes the theme's onSurface colour, not the accent, so entries
                    // differ only by their icons.
                    Text(entry.label, color = MaterialTheme.colorScheme.onSurface)
                }
            }
        }
    }
}
