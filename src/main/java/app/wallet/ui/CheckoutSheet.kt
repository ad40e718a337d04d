/*
 * Shows a payment amount in a modal bottom sheet above content supplied by the caller. Its
 * function compiles into the shared WalletComposables class along with the other wallet files that
 * carry the same JvmName.
 */
@file:JvmName("WalletComposables")
@file:JvmMultifileClass

package app.wallet.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.persian.PersianNumbers

/** A payment's sheet (ContentLambda kind 0): the amount, a bar while [isLoading], then [content]; dismissing runs [onDismiss]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckoutSheet(amount: Long, isLoading: Boolean, onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // The amount is formatted by PersianNumbers.formatPersianNumber, then shown in bold with
        // 16 dp padding.
        Text(PersianNumbers.formatPersianNumber(amount), Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
        // In the sheet's column the bar sits between the amount and content, so it pushes content
        // down rather than covering it.
        if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        content()
    }
}
