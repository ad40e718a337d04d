/*
 * Draws one radio choice from a list. It is a full-width row holding a radio button and a text,
 * coloured by the theme flag read from the composition. A tap on the row or on the button hands
 * the same value to onClick.
 */
@file:JvmName("CommentItem")
@file:JvmMultifileClass

package app.download.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalThemeFlag
import theme.ThemeColors
import Y.run

/** A choice of a list: a radio button and [text]; a tap hands [value] to [onClick]. */
fun SelectableChoiceRow(text: String, value: String, selected: Boolean, onClick: (String) -> Unit, composer: Composer, changed: Int) =
    composer.run {
        // The dark flag chooses both the accent colour of the selected button and the colour of
        // the text.
        val isDark = LocalThemeFlag.current
        // clickable comes before padding, so the 4dp padding is inside the touch area. A tap
        // anywhere on the row calls onClick(value).
        Row(Modifier.fillMaxWidth().clickable { onClick(value) }.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // selected only sets how the button is drawn; the caller must change it from onClick.
            RadioButton(selected, { onClick(value) }, colors = RadioButtonDefaults.colors(selectedColor = ThemeColors.accent(isDark)))
            Text(text, color = ThemeColors.textPrimary(isDark), fontSize = 14.sp)
        }
    }
