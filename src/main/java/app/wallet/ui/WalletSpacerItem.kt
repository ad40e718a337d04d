package app.wallet.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Adds 20dp of vertical space; callable only inside a lazy list item.
 */
private object WalletSpacerItem {
    @Composable
    fun LazyItemScope.Content() {
        Spacer(Modifier.height(20.dp))
    }
}
