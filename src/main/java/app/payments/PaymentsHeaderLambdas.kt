package app.payments

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.LocalThemeFlag
import theme.ThemeColors

/** Composable pieces of the payments list. */
object PaymentsHeaderLambdas {
    /** The list's title. */
    @JvmField
    val header: @Composable () -> Unit = {
        Text("پرداخت\u200cها", color = ThemeColors.textPrimary(LocalThemeFlag.current), fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}
