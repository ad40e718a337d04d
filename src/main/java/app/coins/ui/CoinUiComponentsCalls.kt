package app.coins.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** LabeledAmountRow under the holder name and colour form (a packed Long) its restart lambda, app.ui.status.ScreenLambda kind 2, calls. */
object CoinUiComponents {
    @JvmStatic
    @Composable
    fun LabeledAmountRow(label: String, amount: String, color: Long, isDark: Boolean) =
        app.coins.ui.LabeledAmountRow(label, amount, Color(color.toULong()), isDark)
}
