/*
 * Renders the user's payment history from PaymentsViewModel's state: a spinner while loading,
 * otherwise two summary cards followed by one row per payment record. Amounts are shown in toman
 * with Persian digits, taking amountToman when present and otherwise amount divided by 10. The
 * summary and the rows both use this fallback, so the rows add up to the total. Each record's
 * status string picks both a color and a Persian label for its row.
 */
package subscription.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.chat.ui.Icons
import app.chat.ui.LabeledField
import app.theme.LocalThemeFlag
import theme.ThemeColors
import app.persian.PersianNumbers
import top.valromex.donghova.features.subscription.data.PaymentRecordDto

@Composable
fun PaymentsContent(
    navController: NavController,
    vm: PaymentsViewModel = hiltViewModel(),
) {
    // collectAsState makes this composable recompose whenever the view model emits a new
    // PaymentsUi.
    val ui = vm.uiState.collectAsState().value

    LabeledField(
        title = "پرداخت\u200cها",
        onBack = { navController.popBackStack() },
    ) {
        // Returning from the LabeledField content lambda skips the summary and list entirely while
        // loading; after a failed load, items is empty, so the cards show a zero total and zero
        // count.
        if (ui.loading) {
            CircularProgressIndicator()
            return@LabeledField
        }

        // The total adds each record's amount with integer division for the fallback: amountToman
        // null with amount 125005 gives 12500, both null gives 0, and amountToman 50000 is used as
        // is.
        Column {
            // Top summary cards
            PaymentsSummary(
                totalAmount = ui.items.sumOf { it.amountToman ?: ((it.amount ?: 0L) / 10) },
                count = ui.items.size,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // A plain Column with forEach composes every row at once, with no lazy loading. Each
            // row is followed by a 6dp spacer, including the last one.
            ui.items.forEach { payment ->
                PaymentRecordItem(payment)
                Spacer(modifier = Modifier.height(6.dp))
            }
        }
    }
}

/**
 * Both cards get weight(1f), so they split the row's width equally after the 10dp gap. Only the
 * total carries the toman suffix.
 */
@Composable
fun PaymentsSummary(totalAmount: Long, count: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        SummaryCard(
            title = "کل پرداخت",
            value = PersianNumbers.formatPersianNumber(totalAmount) + " ت",
            color = ThemeColors.ok,
            modifier = Modifier.weight(1f),
        )
        SummaryCard(
            title = "تعداد تراکنش",
            value = PersianNumbers.formatPersianNumber(count.toLong()),
            color = ThemeColors.primary,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * The caller's modifier is applied first, so a weight passed in takes effect before the clip,
 * background and padding. The fill and border are the same color at 12% and 25% alpha.
 */
@Composable
fun SummaryCard(title: String, value: String, color: Color, modifier: Modifier) {
    val isDark = LocalThemeFlag.current
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(color.copy(alpha = 0.12f))
            .border(1.dp, color.copy(alpha = 0.25f), RoundedCornerShape(16.dp))
            .padding(16.dp),
    ) {
        Text(title, color = ThemeColors.textSecondary(isDark), fontSize = 10.sp, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(6.dp))
        Text(value, color = color, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun PaymentRecordItem(dto: PaymentRecordDto) {
    val isDark = LocalThemeFlag.current
    // Only "success", "paid" and "pending" get their own colors; "failed", null and any unknown
    // status all fall through to danger.
    val statusColor = when (dto.status) {
        "success", "paid" -> ThemeColors.ok
        "pending" -> ThemeColors.secondaryAccentColor
        else -> ThemeColors.danger
    }
    // An unrecognized non-null status is shown as the raw string, and a null status is shown as
    // "-".
    val statusText = when (dto.status) {
        "success", "paid" -> "موفق"
        "failed" -> "ناموفق"
        "pending" -> "در انتظار"
        else -> dto.status ?: "-"
    }

    // In dark mode the background is near-transparent white rather than the theme surface color.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (isDark) androidx.compose.ui.graphics.Color.White.copy(alpha = 0.03f) else ThemeColors.surface(isDark))
            .border(1.dp, ThemeColors.border(isDark), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(statusColor.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(Icons.TrendingUp, null, Modifier.size(18.dp), tint = statusColor)
        }

        Spacer(modifier = Modifier.size(12.dp))

        // weight(1f) lets the text column take the space left over, which pushes the amount text
        // to the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                dto.description ?: "پرداخت اشتراک",
                color = ThemeColors.textPrimary(isDark),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(statusText, color = statusColor, fontSize = 10.sp, fontWeight = FontWeight.Medium)
        }

        // The parentheses make the division apply only to the amount fallback. For example,
        // amountToman null with amount 500000 shows 50000.
        val amountText = (dto.amountToman ?: (dto.amount ?: 0L) / 10).let {
            "${PersianNumbers.formatPersianNumber(it)} ت"
        }
        Text(amountText, color = ThemeColors.textPrimary(isDark), fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }
}
