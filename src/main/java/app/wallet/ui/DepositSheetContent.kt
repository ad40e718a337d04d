/*
 * Renders a withdrawal form bound to three caller-owned MutableState values: amount, card number
 * and card holder. Each recomposition re-derives the amount and validity from those values. A
 * minimum-amount error appears under the amount field, and the submit button is enabled only when
 * every check passes. Clicking the button hands the three values to onDeposit.
 */
package app.wallet.ui

import app.persian.PersianNumbers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeColors

// ═══════════════ محتوای شیت برداشت ═══════════════
@Composable
fun ColumnScope.DepositSheetContent(
    isDarkTheme: Boolean,
    walletBalance: Long,
    isLoading: Boolean,
    onDeposit: (Long, String, String) -> Unit,
    amountInput: MutableState<String>,
    cardNumber: MutableState<String>,
    cardHolder: MutableState<String>
) {
    val textColor = ThemeColors.textPrimary(isDarkTheme)

    // Blank text parses to 0, and so does a digit string too long for Long, such as twenty nines,
    // because toLongOrNull returns null for it.
    val amount = amountInput.value.toLongOrNull() ?: 0L
    // The card number is checked by length only: "6037" fails, while any 16 characters pass.
    val valid = amount >= 10_000 && cardNumber.value.length >= 16 && cardHolder.value.isNotBlank()

    Column(
        modifier = Modifier.padding(20.dp).padding(bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "درخواست برداشت",
            color = textColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = "موجودی: ${PersianNumbers.format(walletBalance)} تومان",
            color = ThemeColors.textSecondary(isDarkTheme),
            fontSize = 11.sp
        )

        Spacer(modifier = Modifier.height(16.dp))

        // ── انتخاب مبلغ ──
        AmountField(
            isNumeric = true, composer = currentComposer, changed = 0, defaults = 0,
            value = amountInput.value,
            onValueChange = { amountInput.value = it.filter { c -> c.isDigit() } },
            label = "مبلغ برداشت (تومان) — حداقل ۱۰٬۰۰۰"
        )

        // The error appears only once typing starts: an empty field shows nothing, while "500"
        // shows it.
        if (amountInput.value.isNotEmpty() && amount < 10_000) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "حداقل مبلغ برداشت ۱۰٬۰۰۰ تومان است",
                color = ThemeColors.error,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium
            )
        }

        Spacer(modifier = Modifier.height(10.dp))
        // Unlike the amount field, this text is stored unfiltered, so non-digits count toward the
        // 16.
        AmountField(
            isNumeric = true, composer = currentComposer, changed = 0, defaults = 0,
            value = cardNumber.value,
            onValueChange = { cardNumber.value = it },
            label = "شماره کارت"
        )
        Spacer(modifier = Modifier.height(10.dp))
        AmountField(
            value = cardHolder.value,
            onValueChange = { cardHolder.value = it },
            label = "نام صاحب کارت",
            false, currentComposer, 0, 0
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The click re-parses amountInput instead of reusing amount, sending the value current at
        // click time, or 0 if it cannot be parsed.
        OptionItem(
            text = "ثبت درخواست برداشت",
            loading = isLoading,
            activeColor = ThemeColors.accent(isDarkTheme),
            enabled = valid,
            composer = currentComposer, changed = 0, defaults = 0,
            onClick = { onDeposit(amountInput.value.toLongOrNull() ?: 0L, cardNumber.value, cardHolder.value) }
        )
    }
}
