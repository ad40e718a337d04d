/*
 * Draws one selectable account line: a full-width clickable row in which the radio button and the
 * row itself call the same onClick.
 */
@file:JvmName("AuthScreensKt")

package app.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.session.SessionInfo

/** A signed-in account to pick (app.wallet.ui.SlotLambda kind 4): its name and phone; a tap picks it. */
@Composable
fun AccountRow(account: SessionInfo, selected: Boolean, onClick: () -> Unit) {
    // Padding comes after clickable, so the padded edge is part of the tap area. A tap on the name
    // or phone selects the account just as the radio button does.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, onClick)
        Column {
            Text(account.name)
            Text(account.phone)
        }
    }
}
