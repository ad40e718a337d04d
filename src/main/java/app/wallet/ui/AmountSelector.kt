@file:JvmName("WalletComposables")
@file:JvmMultifileClass

package app.wallet.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment

/** An amount option (SlotLambda kind 0): a tap selects it, and while selected its field sends each edit to [onAmountChange]. */
@Composable
fun AmountSelector(selected: Boolean, onSelect: () -> Unit, onAmountChange: (String) -> Unit) {
    var amount by remember { mutableStateOf("") }
    Row(verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, onSelect)
        if (selected) AmountTextField(amount, { amount = it; onAmountChange(it) })
    }
}
