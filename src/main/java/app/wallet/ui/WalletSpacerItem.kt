/*
 * Draws a fixed 20 dp vertical gap as a lazy-list item, packaged as a function object over the
 * item scope, composer and change flags.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import Y.run
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object WalletSpacerItem : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    fun LazyItemScope.Content() {
        // No argument reaches this call, so every use yields the same gap.
        Spacer(Modifier.height(20.dp))
    }

    /** The item as DefaultPanelHolder's composable lambda runs it. */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.run { scope.Content() }
}
