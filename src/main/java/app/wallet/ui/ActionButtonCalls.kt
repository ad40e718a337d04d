@file:JvmName("WalletComposables")
@file:JvmMultifileClass

package app.wallet.ui

import Y.run
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The balance card's [ActionButton] in a restart group that DispatchLambda (kind 0) restarts. */
@Suppress("UNCHECKED_CAST")
@JvmName("ActionButton")
fun ActionButton(text: String, icon: ImageVector, color: Color, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1815376962)
    restart.run { ActionButton(text, icon, color, modifier, onClick) }
    restart.endRestartGroup()?.updateScope(
        DispatchLambda(text, icon, color.value.toLong(), modifier, onClick, changed) as (Composer, Int) -> Unit
    )
}
