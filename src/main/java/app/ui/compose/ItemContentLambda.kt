package app.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalThemeFlag
import subscription.ui.PaymentRecordItem
import subscription.ui.PaymentsUi
import theme.ThemeColors

/**
 * The payments list's sections over its state ([PaymentsUi]): kind 4 the progress while loading, kind 5
 * the records (each followed by a 6 dp gap), any other kind the note shown when there are none.
 */
class ItemContentLambda(val kind: Int, val state: State<Any?>) {
    @Composable
    operator fun invoke() {
        val ui = state.value as PaymentsUi
        when (kind) {
            4 -> if (ui.loading) CircularProgressIndicator()
            5 -> ui.items.forEach { payment ->
                PaymentRecordItem(payment)
                Spacer(Modifier.height(6.dp))
            }
            else -> if (!ui.loading && ui.items.isEmpty()) {
                Text("پرداختی ثبت نشده است", color = ThemeColors.textSecondary(LocalThemeFlag.current), fontSize = 13.sp)
            }
        }
    }
}
