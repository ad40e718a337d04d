/*
 * Renders the coins and referral screen from small composables: a balance card with earned and
 * spent figures, transaction rows, a referral code card, tier cards, referred-user rows and
 * label/amount rows. CoinsScreen collects the view model's uiState as Compose state and fills a
 * LazyColumn. Each section appears only when its part of the state is non-null or non-empty.
 * Numbers pass through PersianNumbers before display, and every colour comes from ThemeColors
 * keyed by the isDark flag read once from LocalThemeFlag. Tapping the referral card copies the
 * code to the system clipboard.
 */
package app.coins.ui

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.icons.AppIcons
import app.chat.ui.ScreenScaffold as AppScreen
import app.download.ui.coinsBalanceItem
import app.modifiers.cardSurface
import app.modifiers.highlightedCardSurface
import app.persian.PersianDate
import app.persian.PersianNumbers
import app.theme.LocalThemeFlag
import theme.ThemeColors
import top.valromex.donghova.features.coins.data.CoinTxDto
import top.valromex.donghova.features.coins.data.ReferralTierDto

/**
 * UI components and screen for the Coins feature.
 */

// ── Balance Card ──────────────────────────────────────────────────────────

@Composable
fun CoinBalanceCard(balance: Long, earned: Long, spent: Long, isDark: Boolean) {
    // The gradient has three stops: primary at 20% alpha, the plain surface colour, and a gold
    // tint at 8% alpha. With no start or end given, it spans the card's bounds diagonally.
    val gradient = Brush.linearGradient(
        listOf(
            ThemeColors.primary(isDark).copy(alpha = 0.2f),
            ThemeColors.surface(isDark),
            Color(0xFFFFD700).copy(alpha = 0.08f)
        )
    )

    // clip comes before background so the gradient takes the rounded 24dp shape. The border reuses
    // the same shape so the outline matches the clip. padding comes last so the content sits
    // inside the border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(gradient)
            .border(1.dp, ThemeColors.primary(isDark).copy(alpha = 0.15f), RoundedCornerShape(24.dp))
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header label
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon has a null contentDescription and is purely decorative; the label beside it
            // carries the meaning.
            Icon(
                imageVector = AppIcons.Coin,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = ThemeColors.primary(isDark)
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = "موجودی سکه",
                color = ThemeColors.textSecondary(isDark),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        Spacer(Modifier.height(10.dp))

        // Balance amount
        Text(
            text = PersianNumbers.formatPersianNumber(balance),
            color = ThemeColors.primary(isDark),
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(Modifier.height(16.dp))

        // Stats row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // Earned uses the success colour and spent uses the error colour. There is no spacer
            // between the two StatRows, so any gap between them comes only from their own content
            // widths in the centred row.
            StatRow("کسب‌شده", PersianNumbers.formatPersianNumber(earned),
                ThemeColors.SUCCESS, isDark)
            StatRow("مصرف‌شده", PersianNumbers.formatPersianNumber(spent),
                ThemeColors.ERROR, isDark)
        }
    }
}

@Composable
fun StatRow(label: String, value: String, color: Color, isDark: Boolean) {
    // Stacks the value above its label, both centred. The value takes the caller's colour, while
    // the label always uses the muted text colour.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = value,
            color = color,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = label,
            color = ThemeColors.textMuted(isDark),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

// ── Transaction Row ────────────────────────────────────────────────────────

@Composable
fun TransactionRow(dto: CoinTxDto, isDark: Boolean) {
    // Only "earn" and "admin_grant" count as positive. Every other type, including "spend",
    // "admin_deduct", an unknown string or null, gets the error colour and a minus sign.
    val isPositive = dto.type == "earn" || dto.type == "admin_grant"
    val amountColor = if (isPositive) ThemeColors.SUCCESS else ThemeColors.ERROR
    // Unknown types show their raw type string, and a null type shows an empty string. For
    // example, type "bonus" with no description displays "bonus".
    val typeLabel = when (dto.type) {
        "earn" -> "دریافت"
        "spend" -> "مصرف"
        "admin_grant" -> "هدیه مدیر"
        "admin_deduct" -> "کسر مدیر"
        else -> dto.type ?: ""
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .cardSurface(isDark, 12.dp, 12.dp)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // A non-null description always wins, so an empty description renders as empty text
            // rather than falling back to the type label.
            Text(
                text = dto.description ?: typeLabel,
                color = ThemeColors.text(isDark),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Reading the property into a local lets the null check smart-cast it. When it is
            // null, the remaining-balance line is omitted entirely, not shown as zero.
            val balanceAfter = dto.balanceAfter
            if (balanceAfter != null) {
                Text(
                    text = "مانده: ${PersianNumbers.formatPersianNumber(balanceAfter.toLong())}",
                    color = ThemeColors.textMuted(isDark),
                    fontSize = 9.5.sp
                )
            }
        }
        // The sign comes from the type via isPositive, not from the amount itself. For example,
        // type "spend" with amount 50 renders as "-" followed by 50 in Persian digits, in the
        // error colour.
        Text(
            text = if (isPositive) "+${PersianNumbers.formatPersianNumber(dto.amount)}"
                   else "-${PersianNumbers.formatPersianNumber(dto.amount)}",
            color = amountColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

// ── Referral Code Card ────────────────────────────────────────────────────

@Composable
fun ReferralCodeCard(code: String, isDark: Boolean, onCopy: () -> Unit) {
    // clickable is placed before padding, so the padded area around the text is also part of the
    // tap target that fires onCopy.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .cardSurface(isDark, 16.dp, 8.dp)
            .clickable(onClick = onCopy)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "کد معرفی شما",
                color = ThemeColors.textSecondary(isDark),
                fontSize = 10.5.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.height(4.dp))

            // The 2sp letter spacing spreads the characters of the code so it reads character by
            // character.
            Text(
                text = code,
                color = ThemeColors.accent(isDark),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 2.sp
            )
        }

        // The copy icon has no click handler of its own; taps land on the row's clickable.
        Icon(
            imageVector = AppIcons.Copy,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = ThemeColors.primary(isDark)
        )
    }
}

// ── Referral Tier Card ────────────────────────────────────────────────────

@Composable
fun ReferralTierCard(tier: ReferralTierDto, isCurrent: Boolean, isDark: Boolean) {
    // A max of 0 means the tier has no upper bound
    val range = if (tier.max == 0) {
        "${PersianNumbers.toPersianDigits(tier.min.toString())}+"
    } else {
        "${PersianNumbers.toPersianDigits(tier.min.toString())}–${PersianNumbers.toPersianDigits(tier.max.toString())}"
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .highlightedCardSurface(isDark, 12.dp, isCurrent, isCurrent)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // title is preferred, then label, then a fixed fallback string. The current tier's name is
        // drawn in the accent colour and all others in normal text colour.
        Text(
            text = tier.title ?: tier.label ?: "سطح",
            color = if (isCurrent) ThemeColors.accent(isDark)
                    else ThemeColors.text(isDark),
            fontSize = 12.5.sp,
            fontWeight = FontWeight.Bold
        )

        // The weighted spacer takes all remaining width, pushing the range and commission to the
        // far end of the row.
        Spacer(Modifier.weight(1f))

        // The range comes from tier.min and tier.max. For example, min 5 and max 10 gives 5–10
        // with an en dash, and min 20 with max 0 gives 20+, both in Persian digits, followed by
        // the word for referrals.
        Text(
            text = "$range معرفی",
            color = ThemeColors.textMuted(isDark),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium
        )

        // The commission column appears only when commissionPercent is non-null. toInt drops any
        // fraction, so 12.7 would show as 12 in Persian digits followed by the Arabic percent
        // sign.
        tier.commissionPercent?.let { comm ->
            Spacer(Modifier.width(10.dp))
            Text(
                text = "${PersianNumbers.toPersianDigits(comm.toInt().toString())}٪",
                color = ThemeColors.SUCCESS,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun UserAvatarRow(name: String, joinedAt: String?, isDark: Boolean) {
    // Shows an avatar initial, the name, and an optional relative join time.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .cardSurface(isDark, 12.dp, 12.dp)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Avatar circle with the first letter of the name
        Box(
            modifier = Modifier
                .size(30.dp)
                .clip(CircleShape)
                .background(
                    Brush.verticalGradient(
                        listOf(ThemeColors.avatarGradientStart, ThemeColors.avatarGradientEnd)
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // The initial is the first character of the name, or "?" when the name is empty. The
            // avatar gradient colours are fixed and do not depend on isDark.
            Text(
                text = name.firstOrNull()?.toString() ?: "?",
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(Modifier.width(10.dp))
        Text(
            text = name,
            color = ThemeColors.text(isDark),
            fontSize = 12.5.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.weight(1f))
        // When joinedAt is null the time is left out. Otherwise the raw string goes straight to
        // PersianDate.formatRelativeTime for display.
        if (joinedAt != null) {
            Text(
                text = PersianDate.formatRelativeTime(joinedAt),
                color = ThemeColors.textMuted(isDark),
                fontSize = 10.sp
            )
        }
    }
}

@Composable
fun LabeledAmountRow(label: String, amount: String, color: Color, isDark: Boolean) {
    // The label sits at the start and the amount at the far end, pushed there by the weighted
    // spacer. The amount arrives already formatted by the caller.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = ThemeColors.textSecondary(isDark),
            fontSize = 12.5.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.weight(1f))
        Text(
            text = amount,
            color = color,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

// ══════════════════════════════════════════════════════════════════════════
// Main Screen
// ══════════════════════════════════════════════════════════════════════════

@Composable
fun CoinsScreen(
    navController: NavController,
    viewModel: CoinsViewModel = hiltViewModel()
) {
    // The State object is kept alongside the delegated value because coinsBalanceItem takes the
    // holder itself. Each read of state through the delegate gets the current value and subscribes
    // this composable to recomposition.
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder
    val isDark = LocalThemeFlag.current
    // The context is captured during composition so the copy callback can reach the clipboard
    // service later.
    val context = LocalContext.current

    // AppScreen is ScreenScaffold under an import alias. Back calls navigateUp on the passed
    // controller.
    AppScreen(
        title = "سکه‌ها و معرفی",
        onBack = { navController.navigateUp() }
    ) {
        // Sections run in a fixed order: balance, referral code, referral stats, tiers, referred
        // users, commissions, then transactions.
        LazyColumn(contentPadding = PaddingValues(14.dp)) {
            // ── Balance ───────────────────────────────────────
            // The gap sits inside the let, so no empty space is left when the balance is
            // missing.
            state.balance?.let { item(content = coinsBalanceItem(isDark, stateHolder)) }

            // ── Referral Code ─────────────────────────────────
            state.referralCode?.let { code -> item {
                // getSystemService can return null, so the safe call skips the copy silently in
                // that case. "referral_code" is only the clip's label; the clip's text is the
                // code.
                ReferralCodeCard(
                    code = code,
                    isDark = isDark,
                    onCopy = {
                        // Copy referral code to clipboard
                        val clipboard = context.getSystemService(ClipboardManager::class.java)
                        val clip = ClipData.newPlainText("referral_code", code)
                        clipboard?.setPrimaryClip(clip)
                    }
                )
                // The spacer sits inside the same lazy item as the card, so the gap disappears
                // together with the card when there is no code.
                Spacer(Modifier.height(12.dp))
            } }

            // The stats item is added only when state.referral is non-null; its content comes from
            // ReferralStatsContent.
            state.referral?.let { stats -> item { ReferralStatsContent(stats, isDark)(this, currentComposer, 0) } }

            // ── Tiers ─────────────────────────────────────────
            if (state.tiers.isNotEmpty()) {
                // The heading and its 4dp gap share one lazy item so they scroll as a unit ahead
                // of the per-tier items.
                item {
                Text(
                    text = "سطوح معرفی",
                    color = ThemeColors.text(isDark),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(4.dp))
                }
                // A tier is marked current when the user's referral count lies in its range (max 0
                // has no upper bound). Without stats no tier is marked.
                items(state.tiers.size) { ReferralListItems(0, state.referral!!, isDark)(this, it, currentComposer, 0) }
                // A trailing item from SpacerItem.spacer12 closes the tiers section before the
                // next one.
                item(content = SpacerItem.spacer12)
            }

            // ── Users ─────────────────────────────────────────
            if (state.users.isNotEmpty()) {
                item {
                Text(
                    text = "لیست کاربران معرفی‌شده",
                    color = ThemeColors.text(isDark),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(4.dp))
                }
                // One lazy item per referred user, with the item index passed in as it.
                items(state.users.size) { ReferralListItems(1, state.referral!!, isDark)(this, it, currentComposer, 0) }
                item(content = SpacerItem.spacer12)
            }

            // ── Commissions ───────────────────────────────────
            if (state.commissions.isNotEmpty()) {
                item {
                Text(
                    text = "کمیسیون‌ها",
                    color = ThemeColors.text(isDark),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(4.dp))
                }
                // items(list) emits one item per commission. "registration" and "activity" get
                // fixed labels, other types show as-is, and a null type shows empty. Amounts
                // always carry a plus sign and the success colour.
                items(state.commissions) { c ->
                    LabeledAmountRow(
                        label = when (c.type) {
                            "registration" -> "جایزه ثبت‌نام"
                            "activity" -> "جایزه فعالیت"
                            else -> c.type ?: ""
                        },
                        amount = "+${PersianNumbers.formatPersianNumber(c.coins_earned)}",
                        color = ThemeColors.SUCCESS,
                        isDark = isDark
                    )
                    // Each commission item ends with its own 3dp gap, including the last one,
                    // before the section's trailing spacer.
                    Spacer(Modifier.height(3.dp))
                }
                item(content = SpacerItem.spacer12)
            }

            // ── Transactions ──────────────────────────────────
            if (state.transactions.isNotEmpty()) {
                // The transaction history heading goes in its own item, like the other section
                // headings.
                item {
                Text(
                    text = "تاریخچه تراکنش‌ها",
                    color = ThemeColors.text(isDark),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(4.dp))
                }
                // One lazy item per transaction, built from the whole list plus the index. As the
                // final section it has no trailing spacer; the LazyColumn's 14dp content padding
                // closes the list.
                items(state.transactions.size) { CoinListItems(0, state.transactions, isDark)(this, it, currentComposer, 0) }
            }
        }
    }
}
