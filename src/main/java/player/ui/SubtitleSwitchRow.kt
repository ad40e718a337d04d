package player.ui

import Y.run
import androidx.compose.runtime.Composer
import app.wallet.ui.SlotLambda

/** A labelled switch of the subtitle settings panel ([SwitchRow]) in a restart group that SlotLambda (kind 8) restarts. */
@Suppress("UNCHECKED_CAST")
fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-2101787254)
    restart.run { SwitchRow(label, checked, onCheckedChange) }
    restart.endRestartGroup()?.updateScope(SlotLambda(label, checked, onCheckedChange, changed, 8) as (Composer, Int) -> Unit)
}
