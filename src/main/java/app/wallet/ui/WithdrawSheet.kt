/*
 * Renders the top-up sheet's body: a title, an amount field bound to the caller's amountText, a
 * minimum-amount warning, a row of preset amounts and a pay button. The typed text is parsed into
 * amountVal on each composition. That value drives both the warning and the button's enabled flag,
 * and the click hands the parsed amount to onDeposit.
 */
package app.wallet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.persian.PersianNumbers
import theme.ThemeColors

@Composable
fun WithdrawSheet(
    isDark: Boolean,
    isLoggedIn: Boolean,
    amountText: MutableState<String>,
    amounts: List<Long>,
    onDeposit: (Long) -> Unit
) {
    // Empty, non-numeric or Long-overflowing text falls back to 0, which counts as below the
    // minimum, so such input passes enabled = false to the button.
    val amountVal = amountText.value.toLongOrNull() ?: 0L
    // Minimum is 10000: "9999" gives belowMin = true, "10000" gives false.
    val belowMin = amountVal < 10000

    Column(modifier = Modifier.padding(20.dp).padding(bottom = 20.dp)) {
        Text("شارژ کیف پول", color = ThemeColors.titleColor(isDark),
            fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(16.dp))

        // ══════════════════════════════════════
        // فیلد مبلغ
        // ══════════════════════════════════════
        AmountField(
            value = amountText.value,
            onValueChange = { amountText.value = it },
            label = null, isNumeric = true, composer = currentComposer, changed = 0, defaults = 4,
        )

        // پیام خطا زیر فیلد
        if (amountText.value.isNotEmpty() && belowMin) {
            // The warning is skipped for empty text, so a fresh sheet shows no error even though
            // the button starts disabled.
            Spacer(Modifier.height(6.dp))
            Text("حداقل مبلغ شارژ ۱۰٬۰۰۰ تومان است",
                color = ThemeColors.errorColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal)
        }
        Spacer(Modifier.height(12.dp))

        // ══════════════════════════════════════
        // دکمه‌های مقدار
        // ══════════════════════════════════════
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each preset takes an equal share of the row width via weight(1f). Tapping one
            // replaces the typed text with its raw digits, e.g. 50000 becomes "50000", which then
            // goes through the same parse and minimum check.
            amounts.forEach { amt ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(10.dp))
                        .background(if (isDark) Color.White.copy(alpha = 0.06f) else ThemeColors.surface(isDark))
                        .clickable { amountText.value = amt.toString() }
                        .padding(vertical = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Only the label goes through PersianNumbers; amountText still holds
                    // amt.toString().
                    Text(PersianNumbers.formatPersianNumber(amt),
                        color = ThemeColors.textPrimary(isDark),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal)
                }
            }
        }
        Spacer(Modifier.height(20.dp))

        // The text is parsed again at click time rather than reusing amountVal, with the same
        // fallback of 0.
        ActionButton(
            "پرداخت و شارژ",
            isLoggedIn,
            enabled = !belowMin,
            onClick = { onDeposit(amountText.value.toLongOrNull() ?: 0L) }
        )
    }
}
