package top.valromex.donghova.features.profile.presentation

import Y.run
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** The profile rows J.G_2 restarts. */
object ProfileViews {
    /** An option's row: its label, marked when [selected]. */
    @JvmStatic
    fun optionRow(option: ProfileOption, selected: Boolean, composer: Composer, changed: Int) = composer.run {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, null)
            Text(option.label)
        }
    }
}
