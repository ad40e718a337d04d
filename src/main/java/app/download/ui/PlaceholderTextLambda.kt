/*
 * Builds decorationBox lambdas for text fields, each showing one hint string, plus a lazy-list
 * item that draws the coin balance card and a 20 dp spacer. The card gets 0 for balance, earned
 * and spent while the balance is null. Each lambda reads a State inside its body, so the
 * composable using it recomposes as the typed text or the balance changes. inner() is called in
 * every case, so the editable field is always present.
 */
package app.download.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coins.ui.CoinBalanceCard as CoinsBalanceCard
import app.coins.ui.balance
import app.coins.ui.CoinsUiState
import app.update.ui.AppTypography
import theme.ThemeColors

// Decoration boxes that draw a hint while the field is empty, then the field itself.

internal fun replyPlaceholder(
    isDark: Boolean,
    text: State<String>,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { inner ->
    if (text.value.isEmpty()) {
        // The hint shows only when the text is exactly empty; a single typed space already hides
        // it.
        Text(
            "پاسخ خود را بنویسید…",
            color = ThemeColors.gray(isDark),
            fontSize = AppTypography.textSize(12.5),
        )
    }
    inner()
}

internal fun commentPlaceholder(
    isDark: Boolean,
    text: State<String>,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { inner ->
    if (text.value.isEmpty()) {
        // This hint uses a text size of 13, between the reply hint's 12.5 and the 14 used by the
        // remaining hints.
        Text(
            "نظر خود را بنویسید...",
            color = ThemeColors.gray(isDark),
            fontSize = AppTypography.textSize(13),
        )
    }
    inner()
}

internal fun customCodePlaceholder(
    isDark: Boolean,
    text: State<String>,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { inner ->
    if (text.value.isEmpty()) {
        Text(
            "کد دلخواه (مثلا PARTY1)",
            color = ThemeColors.gray(isDark),
            fontSize = AppTypography.textSize(14),
        )
    }
    inner()
}

internal fun partyCodePlaceholder(
    isDark: Boolean,
    text: State<String>,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { inner ->
    if (text.value.isEmpty()) {
        // Like the other hints, this one depends only on the text State passed in, so each field
        // needs its own State for its hint to track it.
        Text(
            "کد پارتی را وارد کن",
            color = ThemeColors.gray(isDark),
            fontSize = AppTypography.textSize(14),
        )
    }
    inner()
}

internal fun messagePlaceholder(
    isDark: Boolean,
    text: State<String>,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { inner ->
    if (text.value.isEmpty()) {
        Text(
            "پیام...",
            color = ThemeColors.gray(isDark),
            fontSize = AppTypography.textSize(14),
        )
    }
    inner()
}

/** List item showing the coin balance card followed by a spacer. */
internal fun coinsBalanceItem(
    isDark: Boolean,
    uiState: State<CoinsUiState>,
): @Composable LazyItemScope.() -> Unit = {
    CoinsBalanceCard(
        uiState.value.balance?.balance ?: 0L,
        uiState.value.balance?.totalEarned ?: 0L,
        uiState.value.balance?.totalSpent ?: 0L,
        isDark,
    )
    Spacer(Modifier.height(20.dp))
}
