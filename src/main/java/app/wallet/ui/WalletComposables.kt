/*
 * Builds the wallet screen in Compose: a summary card with the balance and totals, rows for single
 * transactions, and bottom sheets for entering a deposit or a withdrawal. WalletScreen collects
 * the view model's UI state and keeps one shared value that says which sheet is open. It hands
 * both to the scaffold content and to two launched effects, and draws the deposit or withdraw
 * sheet over the scaffold according to that value. The sheets keep the typed text in remembered
 * state and pass parsed amounts back to the view model's deposit and withdraw methods. The smaller
 * pieces read the theme flag from LocalThemeFlag and pick their colors through ThemeColors.
 */
@file:JvmName("WalletComposables")
@file:JvmMultifileClass

package app.wallet.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.chat.ui.AppScaffold
import app.chat.ui.Icons
import app.persian.PersianNumbers
import app.theme.LocalThemeFlag
import theme.ThemeColors
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import top.valromex.donghova.features.wallet.data.TransactionDto

/**
 * Tinted pill button: the background and border use the given color at 14% and 35% opacity, and
 * the icon uses the same color. The clip comes before clickable, so the press ripple stays inside
 * the rounded shape. The padding comes after clickable, so the whole padded area responds to taps.
 */
@Composable
fun ActionButton(
    text: String,
    icon: ImageVector,
    color: Color,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val isDark = LocalThemeFlag.current
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(color.copy(alpha = 0.14f))
            .border(1.dp, color.copy(alpha = 0.35f), RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = color,
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = text,
            color = ThemeColors.textPrimary(isDark),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Borderless single-line field with a placeholder. isNumeric only switches the soft keyboard to
 * digits and does not filter input, so callers that need digits only must filter in onValueChange,
 * as DepositSheet does.
 */
@Composable
fun AmountTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String = "مبلغ (تومان)",
    isNumeric: Boolean = true,
) {
    val isDark = LocalThemeFlag.current
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        textStyle = TextStyle(
            color = ThemeColors.textPrimary(isDark),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = if (isNumeric) KeyboardType.Number else KeyboardType.Text,
        ),
        singleLine = true,
        cursorBrush = SolidColor(ThemeColors.accent(isDark)),
        decorationBox = { innerTextField ->
            Box(modifier = Modifier.fillMaxWidth()) {
                // The placeholder is drawn only while value is empty, and innerTextField comes
                // after it in the same Box, so the cursor and typed text sit on top of it.
                if (value.isEmpty()) {
                    Text(
                        text = placeholder,
                        color = ThemeColors.textMuted(isDark),
                        fontSize = 15.sp,
                    )
                }
                innerTextField()
            }
        },
    )
}

/**
 * Summary card with a large formatted balance, three totals and two action buttons whose clicks go
 * straight to onDeposit and onWithdraw. All amounts arrive as Longs and are only formatted through
 * PersianNumbers; the card does no arithmetic on them.
 */
@Composable
fun BalanceCard(
    balance: Long,
    totalDeposited: Long,
    totalSpent: Long,
    totalWithdrawn: Long,
    onDeposit: () -> Unit,
    onWithdraw: () -> Unit,
) {
    val isDark = LocalThemeFlag.current
    val gradientColors = listOf(
        ThemeColors.primary.copy(alpha = 0.2f),
        ThemeColors.cardBackground(isDark),
        Color(0xFF14B8A6).copy(alpha = 0.1f),
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(Brush.linearGradient(gradientColors))
            .border(1.dp, ThemeColors.primary.copy(alpha = 0.1f), RoundedCornerShape(24.dp))
            .padding(20.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.wallet,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = ThemeColors.primary,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "موجودی کیف پول",
                color = ThemeColors.textSecondary(isDark),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                text = PersianNumbers.formatPersianNumber(balance),
                color = ThemeColors.primary,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = "تومان",
                modifier = Modifier.padding(bottom = 4.dp),
                color = ThemeColors.textMuted(isDark),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each total gets weight 1f inside the full-width row, so the three columns split the
            // width evenly whatever their digit counts.
            LabeledValue(
                composer = currentComposer, changed = 0,
                label = "شارژ کل",
                value = totalDeposited,
                color = ThemeColors.primary,
                modifier = Modifier.weight(1f),
            )
            LabeledValue(
                composer = currentComposer, changed = 0,
                label = "خرج\u200cشده",
                value = totalSpent,
                color = ThemeColors.error,
                modifier = Modifier.weight(1f),
            )
            LabeledValue(
                composer = currentComposer, changed = 0,
                label = "برداشت\u200cشده",
                value = totalWithdrawn,
                color = ThemeColors.textSecondary(isDark),
                modifier = Modifier.weight(1f),
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Both buttons take weight 1f, so they share the row width equally.
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            ActionButton(
                text = "شارژ",
                icon = Icons.deposit,
                color = ThemeColors.primary,
                modifier = Modifier.weight(1f),
                onClick = onDeposit,
            )
            ActionButton(
                text = "برداشت",
                icon = Icons.withdraw,
                color = ThemeColors.accent(isDark),
                modifier = Modifier.weight(1f),
                onClick = onWithdraw,
            )
        }
    }
}

/**
 * Full-width button whose background runs from color to the same color at 75% opacity, left to
 * right. While isLoading it shows a white spinner in place of the text.
 */
@Composable
fun GradientButton(
    text: String,
    isLoading: Boolean,
    color: Color = ThemeColors.primary,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Clicks are ignored while loading even if the button is enabled
    val isClickable = enabled && !isLoading
    // Dimming follows enabled only. With enabled true and isLoading true, alpha stays 1 while
    // isClickable is false, so the button looks active but ignores taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Brush.horizontalGradient(listOf(color, color.copy(alpha = 0.75f))))
            .alpha(if (enabled) 1f else 0.5f)
            .clickable(enabled = isClickable, onClick = onClick)
            .padding(vertical = 15.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = text,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Bottom sheet for a deposit amount. The typed text is remembered inside this composable, so it
 * survives recomposition but starts empty again whenever the sheet leaves the composition, for
 * example after WalletScreen sets its active sheet to null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DepositSheet(
    isProcessing: Boolean,
    onDismiss: () -> Unit,
    onDeposit: (Long) -> Unit,
) {
    val isDark = LocalThemeFlag.current
    // This is kept as a state object, not only a delegated var, because each preset chip below
    // passes this same object to TextValueLambda. The chips and the text field therefore share one
    // value.
    val amountState = remember { mutableStateOf("") }
    var amount by amountState
    val presets = listOf(50000L, 100000L, 200000L, 500000L)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = ThemeColors.cardBackground(isDark),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Non-digits are dropped on every edit, so pasting "12,500" leaves "12500".
            AmountTextField(
                value = amount,
                onValueChange = { amount = it.filter(Char::isDigit) },
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Draws one equal-width chip for each preset. Each chip's click handler is built
                // from its own preset and the shared amountState.
                for (preset in presets) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(10.dp))
                            .border(1.dp, ThemeColors.border(isDark), RoundedCornerShape(10.dp))
                            .clickable(onClick = TextValueLambda(preset, amountState) as () -> Unit)
                            .padding(vertical = 8.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = PersianNumbers.formatPersianNumber(preset),
                            color = ThemeColors.textSecondary(isDark),
                            fontSize = 11.sp,
                        )
                    }
                }
            }
            // The button is enabled only when the text parses as a Long. An empty field gives
            // null, and so does a number past Long's range (for example 20 digits), so the button
            // stays disabled in both cases. The click parses the text again and calls onDeposit
            // only with a non-null value.
            GradientButton(
                text = "شارژ",
                isLoading = isProcessing,
                enabled = amount.toLongOrNull() != null,
                onClick = { amount.toLongOrNull()?.let(onDeposit) },
            )
        }
    }
}

/**
 * Compact centered tile with a bold formatted value over a small muted label. In the dark theme
 * the background is a fixed 4% white instead of surfaceVariant.
 */
@Composable
fun StatItem(
    label: String,
    value: Long,
    color: Color,
    modifier: Modifier,
) {
    val isDark = LocalThemeFlag.current
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(
                if (isDark) Color.White.copy(alpha = 0.04f) else ThemeColors.surfaceVariant(isDark),
            )
            .border(1.dp, ThemeColors.border(isDark), RoundedCornerShape(12.dp))
            .padding(horizontal = 6.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = PersianNumbers.formatPersianNumber(value),
            color = color,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(3.dp))
        Text(
            text = label,
            color = ThemeColors.textMuted(isDark),
            fontSize = 9.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * One transaction row: a tinted icon tile, the type label with an optional description, and on the
 * right the signed amount with the balance after it.
 */
@Composable
fun TransactionItem(transaction: TransactionDto) {
    val isDark = LocalThemeFlag.current
    // Types that add money to the wallet
    val isCredit = transaction.type == "deposit" ||
        transaction.type == "refund" ||
        transaction.type == "credit"
    // Any other type, including "withdrawal", "purchase" and a null type, counts as a debit. It is
    // drawn in the error color with the withdraw icon.
    val accentColor = if (isCredit) ThemeColors.primary else ThemeColors.error

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                if (isDark) Color.White.copy(alpha = 0.03f) else ThemeColors.surfaceVariant(isDark),
            )
            .border(1.dp, ThemeColors.border(isDark), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(accentColor.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = if (isCredit) Icons.deposit else Icons.withdraw,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = accentColor,
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        Column(modifier = Modifier.weight(1f)) {
            // "credit" has no label of its own, so it falls to the else branch and shows the raw
            // type string. A null type shows the generic fallback label.
            val label = when (transaction.type) {
                "withdrawal" -> "برداشت"
                "refund" -> "بازگشت"
                "deposit" -> "شارژ"
                "purchase" -> "خرید"
                else -> transaction.type ?: "تراکنش"
            }
            Text(
                text = label,
                color = ThemeColors.textPrimary(isDark),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // A blank description such as "  " becomes null, so the second line is left out
            // instead of being drawn empty.
            val description = transaction.description?.takeUnless { it.isBlank() }
            if (description != null) {
                Text(
                    text = description,
                    color = ThemeColors.textSecondary(isDark),
                    fontSize = 10.sp,
                )
            }
        }

        Column(horizontalAlignment = Alignment.End) {
            // The sign comes from the type, not from the stored number, and abs strips any sign
            // already in toman. A purchase stored as -50000 or as 50000 shows "-" followed by
            // 50000 formatted either way.
            Text(
                text = (if (isCredit) "+" else "-") + PersianNumbers.formatPersianNumber(abs(transaction.toman)),
                color = accentColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )
            // balanceAfter is shown as stored, with no sign added or removed.
            Text(
                text = "مانده: " + PersianNumbers.formatPersianNumber(transaction.balanceAfter),
                color = ThemeColors.textMuted(isDark),
                fontSize = 9.sp,
            )
        }
    }
}

/**
 * Entry screen for the wallet. stateHolder and sheetState are the same objects handed to both
 * effects and to the scaffold content, so they all read one UI state and one open-sheet value.
 */
@Composable
fun WalletScreen(
    navController: NavController,
    viewModel: WalletViewModel = hiltViewModel(),
) {
    // collectAsState hands the MutableState that the effects below read.
    val stateHolder = viewModel.uiState.collectAsState() as MutableState<WalletUiState>
    val state by stateHolder
    val context = LocalContext.current
    val isDark = LocalThemeFlag.current
    // Null means no sheet is open, and both dismiss callbacks below set it back to null.
    val sheetState = remember { mutableStateOf<TransactionType?>(null) }
    var activeSheet by sheetState

    // Reruns whenever paymentUrl changes, and does nothing for null. It navigates to the payment
    // page, clears the URL in the view model, then closes the sheet so it does not reappear over
    // this screen on return.
    LaunchedEffect(state.paymentUrl, PaymentWebViewCollector(stateHolder, navController, viewModel, sheetState, null) as suspend CoroutineScope.() -> Unit)

    // Keyed on the message value. An identical message only shows again if it was cleared in
    // between, which is why the message is cleared after the toast.
    LaunchedEffect(state.message, ToastCollector(stateHolder, context, viewModel, null) as suspend CoroutineScope.() -> Unit)

    AppScaffold(
        title = "کیف پول",
        onBack = { navController.popBackStack() },
    ) {
        // Skeletons while loading, then the balance card and the transactions.
        LoadingOverlayContent(stateHolder, sheetState, isDark).invoke(currentComposer, 0)
    }

    // The active sheet's ordinal is looked up in DepositKindMapping's table. A value of 1 shows
    // the deposit sheet and 2 shows the withdraw sheet; no active sheet, or any other value, shows
    // nothing. The sheets are composed after AppScaffold, so they appear over it.
    when (activeSheet?.let { DepositKindMapping.`$EnumSwitchMapping$0`[it.ordinal] }) {
        // onDeposit goes straight to viewModel.deposit with the parsed amount and does not change
        // activeSheet.
        1 -> DepositSheet(
            isProcessing = state.isProcessing,
            onDismiss = { activeSheet = null },
            onDeposit = viewModel::deposit,
        )
        // This sheet also receives the current balance. viewModel.withdraw takes the amount
        // together with two strings that come from the sheet.
        2 -> WithdrawSheet(
            balance = state.balance,
            isProcessing = state.isProcessing,
            onDismiss = { activeSheet = null },
            onWithdraw = viewModel::withdraw,
        )
        else -> {}
    }
}

/**
 * Bottom sheet for a withdrawal. The amount, card number and holder name are each remembered here
 * and handed as state objects to DepositSheetContent, together with the balance, isProcessing and
 * onWithdraw. Because they are remembered here, the typed values start empty again once the sheet
 * leaves the composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WithdrawSheet(
    balance: Long,
    isProcessing: Boolean,
    onDismiss: () -> Unit,
    onWithdraw: (Long, String, String) -> Unit,
) {
    val amount = remember { mutableStateOf("") }
    val cardNumber = remember { mutableStateOf("") }
    val holderName = remember { mutableStateOf("") }
    val isDark = LocalThemeFlag.current

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = ThemeColors.cardBackground(isDark),
    ) {
        DepositSheetContent(isDark, balance, isProcessing, onWithdraw, amount, cardNumber, holderName)
    }
}
