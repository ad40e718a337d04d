/*
 * Draws one selectable row of a colour list: a radio button, a round dot in the option's colour
 * and its label, laid out in a Row that spans the full width. The row and the radio button call
 * the same onClick, so a tap on either one chooses the option. The changed argument is never read.
 */
package options

import Y.run
import Y.toColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object OptionRows {
    /** One choice of a list: its colour, its label and whether it is the chosen one; a click chooses it. */
    @JvmStatic
    fun optionRow(changed: Int, color: Long, onClick: () -> Unit, composer: Composer, label: String, selected: Boolean) = composer.run {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(selected, onClick)
            Spacer(Modifier.width(8.dp))
            // The dot is an empty Spacer whose CircleShape background is the colour. That colour
            // arrives as a packed Long and becomes a Color through Y's toColor.
            Spacer(Modifier.size(16.dp).background(color.toColor(), CircleShape))
            Spacer(Modifier.width(12.dp))
            Text(label, color = MaterialTheme.colorScheme.onSurface)
        }
    }
}
