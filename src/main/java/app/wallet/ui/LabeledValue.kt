@file:JvmName("WalletComposables")
@file:JvmMultifileClass

package app.wallet.ui

import Y.run
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The balance card's label and amount (a StatItem) in a restart group that FieldContent restarts. */
@Suppress("UNCHECKED_CAST")
@JvmName("LabeledValue")
fun LabeledValue(label: String, value: Long, color: Color, modifier: Modifier, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1402557383)
    restart.run { StatItem(label, value, color, modifier) }
    restart.endRestartGroup()?.updateScope(FieldContent(label, value, color.value.toLong(), modifier, changed) as (Composer, Int) -> Unit)
}
