/*
 * Draws the affiliate earnings screen and the cards it is built from, all as Jetpack Compose
 * functions. AffiliateHomeScreen collects the view model's uiState and derives four values from
 * it: a percentage string, a rounded commission total, the referral code and a link built from
 * that code. It hands them, with the clipboard manager and context, to EarningsContent inside a
 * LazyColumn. The other composables are leaf cards that take plain values or callbacks, and they
 * keep no state beyond a scroll position and the code card's pulse animation. Each one reads
 * LocalDarkTheme and passes the flag to the theme colour helpers; whole-number percentages print
 * without a fractional part.
 */
package affiliate.ui

import B.G_2
import android.widget.Toast
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.icons.AppIcons
import app.chat.ui.ListItem as ScreenTopBar
import format.formatPrice
import format.localizeDigits
import kotlin.math.roundToInt
import theme.AccentPrimary
import theme.AccentSecondary
import theme.LocalDarkTheme
import theme.borderColor
import theme.cardBackground
import theme.screenBackground
import theme.subtleSurface
import theme.textMuted
import theme.textPrimary
import theme.textSecondary
import theme.warningColor
import top.valromex.donghova.features.affiliate.data.ReferralDto
import top.valromex.donghova.features.affiliate.data.ReferralTierDto

/**
 * Shared green accent for earnings, renewal shares, the active dot and paid badges. It is declared
 * top-level and public, so it is visible beyond these cards.
 */
val SuccessGreen = Color(0xFF10B981)

/**
 * Explains the referral programme and shows the commission terms. When tiers is non-empty, it
 * renders one TierChip per tier in a horizontally scrolling row and ignores commissionPercent.
 * Only when there are no tiers does it fall back to a single line with the flat percentage. That
 * line is skipped only when commissionPercent is exactly the string "0", so a value such as "0.0"
 * is still shown. With no tiers and "0", nothing follows the heading block.
 */
@Composable
fun CommissionInfoCard(commissionPercent: String, tiers: List<ReferralTierDto>) {
    val isDark = LocalDarkTheme.current
    // The gradient and the border share the 16dp rounded shape with the clip, so tint and outline
    // follow the same corners. Padding comes last, so it insets the content rather than the
    // background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(
                Brush.horizontalGradient(
                    listOf(SuccessGreen.copy(alpha = 0.08f), Color(0xFF14B8A6).copy(alpha = 0.06f))
                )
            )
            .border(1.dp, SuccessGreen.copy(alpha = 0.15f), RoundedCornerShape(16.dp))
            .padding(18.dp)
    ) {
        // Alignment.Top keeps the icon level with the first heading line when the paragraph below
        // runs to several lines.
        Row(verticalAlignment = Alignment.Top) {
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(SuccessGreen.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                // Decorative icon: its content description is null, so accessibility services skip
                // it.
                Icon(AppIcons.Commission, null, Modifier.size(22.dp), tint = SuccessGreen)
            }
            Spacer(Modifier.width(14.dp))
            Column {
                Text(
                    "\u0628\u0627 \u0645\u0639\u0631\u0641\u06cc \u062f\u0648\u0633\u062a\u0627\u0646 \u062f\u0631\u0622\u0645\u062f \u06a9\u0633\u0628 \u06a9\u0646\u06cc\u062f",
                    color = textPrimary(isDark),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(6.dp))
                // The 21sp line height on 12sp text gives this longer paragraph extra spacing
                // between lines.
                Text(
                    "\u0644\u06cc\u0646\u06a9 \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u06cc\u062f. \u0647\u0631 \u0628\u0627\u0631 \u06a9\u0647 \u062f\u0648\u0633\u062a\u062a\u0627\u0646 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u062e\u0631\u062f\u060c \u0634\u0645\u0627 \u062f\u0631\u0635\u062f\u06cc \u0627\u0632 \u062e\u0631\u06cc\u062f \u0627\u0648\u0644 \u0648 \u062f\u0631\u0635\u062f\u06cc \u0627\u0632 \u0647\u0631 \u062a\u0645\u062f\u06cc\u062f \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f \u2014 \u0648 \u062f\u0648\u0633\u062a\u062a\u0627\u0646 \u0647\u0645 \u0631\u0648\u0632 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0647\u062f\u06cc\u0647 \u0645\u06cc\u200c\u06af\u06cc\u0631\u062f.",
                    color = textPrimary(isDark),
                    fontSize = 12.sp,
                    lineHeight = 21.sp
                )
            }
        }
        if (tiers.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            // horizontalScroll lets the chips overflow the card width. The scroll state is
            // remembered, so the offset survives recomposition while the card stays in the tree.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Chips appear in list order; no sorting by min happens here. For example, a tier
                // with min 1 and max 5 gets the range form. A tier with min 11 and max 0 gets the
                // open-ended form showing 10. With min 0, the clamp shows 0 instead of -1.
                for (tier in tiers) {
                    // A tier without an upper bound is labelled "more than (min - 1)"
                    val label = if (tier.max <= 0) {
                        "\u0628\u06cc\u0634 \u0627\u0632 " + (tier.min - 1).coerceAtLeast(0)
                    } else {
                        "${tier.min} \u062a\u0627 ${tier.max} \u0645\u0639\u0631\u0641\u06cc"
                    }
                    // The tier's field named percent is passed as the renewal share, and
                    // firstPurchasePercent as the first-purchase share.
                    TierChip(label, tier.firstPurchasePercent, tier.percent, tier.bonusDays)
                }
            }
        } else if (commissionPercent != "0") {
            Spacer(Modifier.height(12.dp))
            Text(
                "\u062f\u0631\u0635\u062f \u06a9\u0645\u06cc\u0633\u06cc\u0648\u0646 \u0641\u0639\u0644\u06cc \u0634\u0645\u0627: " +
                    localizeDigits(commissionPercent) + "\u066a",
                color = SuccessGreen,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Entry composable for the earnings route. It recomputes every derived value on each
 * recomposition, so one uiState emission updates the percentage, total, code and link together.
 */
@Composable
fun AffiliateHomeScreen(
    navController: NavController,
    viewModel: AffiliateViewModel = hiltViewModel(),
) {
    // collectAsState hands the MutableState that the list items read.
    val stateHolder = viewModel.uiState.collectAsState() as MutableState<EarningsUi>
    val state by stateHolder
    // Context and clipboard manager are read here only to be handed to EarningsContent; nothing
    // else in this function uses them.
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val isDark = LocalDarkTheme.current
    // The stats percentage takes priority over the affiliate record's. When both are null, the
    // rate is treated as 0.0.
    val commissionPercent = state.stats?.commissionPercent ?: state.affiliate?.commissionPercentage ?: 0.0
    val wholePercent = commissionPercent.toLong()
    // Whole-number check: 15.0 truncates to 15, which compares equal, so it prints "15". 12.5
    // truncates to 12, and 12.0 differs from 12.5, so the Double's own text "12.5" is used.
    val percentText = if (commissionPercent == wholePercent.toDouble()) {
        wholePercent.toString()
    } else {
        commissionPercent.toString()
    }
    // Amounts are summed as Doubles and rounded once. For example, two referrals of 1.5 each show
    // as 2 apiece in ReferralItem, which rounds per row, yet total 3 here.
    val totalCommission = state.referrals.sumOf { it.commissionAmount }.roundToInt()
    // A missing affiliate record yields an empty code, and an empty code yields an empty link, so
    // no link is built around a blank value.
    val code = state.affiliate?.code ?: ""
    // The same code feeds both the displayed code and the link, so the two always match.
    val referralLink = if (code.isNotEmpty()) "https://app.example/auth/register?ref=$code" else ""
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(screenBackground(isDark))
    ) {
        // The back action pops this screen from the navigation back stack.
        ScreenTopBar("\u06a9\u0633\u0628 \u062f\u0631\u0622\u0645\u062f", null, { navController.popBackStack() }, false)
        // The 30dp bottom padding keeps the last item clear of the screen edge when the list is
        // scrolled to the end.
        LazyColumn(contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 30.dp)) {
            // EarningsContent receives every derived value, plus the state holder itself, the
            // clipboard manager and the context. Its result is invoked at once inside the
            // LazyColumn content block, so it is the only source of list items here.
            EarningsContent(percentText, stateHolder, navController, totalCommission, isDark, code, referralLink, clipboardManager, context)
                .invoke(G_2.of(this))
        }
    }
}

/**
 * Centred call to action with one tappable button. A tap only forwards to onLoginClick; nothing
 * else happens here.
 */
@Composable
fun LoginPrompt(onLoginClick: () -> Unit) {
    val isDark = LocalDarkTheme.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(AccentPrimary.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(AppIcons.Account, null, Modifier.size(30.dp), tint = AccentPrimary)
        }
        Spacer(Modifier.height(14.dp))
        Text(
            "\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u0644\u06cc\u0646\u06a9 \u0645\u0639\u0631\u0641 \u062e\u0648\u062f \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f",
            color = textPrimary(isDark),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.height(18.dp))
        // Modifier order matters here. clip precedes clickable, so the press ripple is cut to the
        // rounded shape. clickable precedes padding, so the whole padded pill receives taps, not
        // only the icon and label.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(AccentPrimary.copy(alpha = 0.2f))
                .border(1.dp, AccentPrimary.copy(alpha = 0.25f), RoundedCornerShape(16.dp))
                .clickable { onLoginClick() }
                .padding(horizontal = 24.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(AppIcons.Person, null, Modifier.size(16.dp), tint = AccentPrimary)
            Spacer(Modifier.width(8.dp))
            Text(
                "\u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628",
                color = AccentPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Static notice with no parameters or callbacks; apart from theme colours, it renders the same
 * content every time.
 */
@Composable
fun NoReferralLink() {
    val isDark = LocalDarkTheme.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // In dark theme, the icon backdrop is white at 4% alpha instead of subtleSurface; light
        // theme uses subtleSurface.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(if (isDark) Color.White.copy(alpha = 0.04f) else subtleSurface(isDark)),
            contentAlignment = Alignment.Center
        ) {
            Icon(AppIcons.Link, null, Modifier.size(30.dp), tint = textMuted(isDark))
        }
        Spacer(Modifier.height(14.dp))
        Text(
            "\u0644\u06cc\u0646\u06a9 \u0645\u0639\u0631\u0641 \u0647\u0646\u0648\u0632 \u062a\u0646\u0638\u06cc\u0645 \u0646\u0634\u062f\u0647",
            color = textPrimary(isDark),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.height(6.dp))
        Text(
            "\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0644\u06cc\u0646\u06a9 \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f",
            color = textMuted(isDark),
            fontSize = 12.sp
        )
    }
}

/**
 * Placeholder card for an empty referral list. It uses the same card background, border and 16dp
 * corners as ReferralCodeCard, so the two line up visually.
 */
@Composable
fun EmptyReferrals() {
    val isDark = LocalDarkTheme.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(cardBackground(isDark))
            .border(1.dp, borderColor(isDark), RoundedCornerShape(16.dp))
            .padding(vertical = 36.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(if (isDark) Color.White.copy(alpha = 0.04f) else subtleSurface(isDark)),
            contentAlignment = Alignment.Center
        ) {
            Icon(AppIcons.Person, null, Modifier.size(26.dp), tint = textMuted(isDark))
        }
        Spacer(Modifier.height(12.dp))
        Text(
            "\u0647\u0646\u0648\u0632 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062f\u0639\u0648\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f",
            color = textPrimary(isDark),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.height(4.dp))
        Text(
            "\u0644\u06cc\u0646\u06a9 \u062e\u0648\u062f \u0631\u0627 \u0628\u0627 \u062f\u0648\u0633\u062a\u0627\u0646\u062a\u0627\u0646 \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u06cc\u062f",
            color = textMuted(isDark),
            fontSize = 11.sp
        )
    }
}

/**
 * Shows the referral code and the link, each with a copy button. The card does not touch the
 * clipboard itself: both buttons only invoke the caller's onCopyCode and onCopyLink. What gets
 * copied, and any feedback, is decided by the caller.
 */
@Composable
fun ReferralCodeCard(code: String, link: String, onCopyCode: () -> Unit, onCopyLink: () -> Unit) {
    val isDark = LocalDarkTheme.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(cardBackground(isDark))
            .border(1.dp, borderColor(isDark), RoundedCornerShape(16.dp))
            .padding(18.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "\u06a9\u062f \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u0634\u0645\u0627",
                color = textMuted(isDark),
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 1.sp
            )
            Spacer(Modifier.weight(1f))
            // The transition is remembered in composition. The animation runs only while the card
            // is shown and starts again from its initial value if the card leaves and re-enters
            // composition.
            val transition = rememberInfiniteTransition(label = "pulse")
            // Alpha moves between 0.4 and 1 over 900ms each way because of RepeatMode.Reverse, so
            // one full fade out and back takes 1.8 seconds. The animation is unconditional and is
            // not driven by any value passed in.
            val pulse by transition.animateFloat(
                initialValue = 0.4f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(900), RepeatMode.Reverse),
                label = "a"
            )
            Box(
                Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(SuccessGreen.copy(alpha = pulse))
            )
            Spacer(Modifier.width(6.dp))
            Text("\u0641\u0639\u0627\u0644", color = SuccessGreen, fontSize = 10.sp, fontWeight = FontWeight.Medium)
        }
        Spacer(Modifier.height(14.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the code box all the width left after the 12dp spacer and the 44dp
            // copy button. The 4sp letter spacing spreads the characters, and with no maxLines a
            // long code wraps rather than being cut.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (isDark) Color.White.copy(alpha = 0.04f) else subtleSurface(isDark))
                    .border(1.dp, borderColor(isDark), RoundedCornerShape(12.dp))
                    .padding(vertical = 14.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    code,
                    color = textPrimary(isDark),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 4.sp
                )
            }
            Spacer(Modifier.width(12.dp))
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (isDark) Color.White.copy(alpha = 0.06f) else subtleSurface(isDark))
                    .border(1.dp, borderColor(isDark), RoundedCornerShape(12.dp))
                    .clickable { onCopyCode() },
                contentAlignment = Alignment.Center
            ) {
                Icon(AppIcons.Copy, null, Modifier.size(18.dp), tint = textSecondary(isDark))
            }
        }
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The link box also takes the remaining width. Its text is limited to one line with an
            // ellipsis, so the copy-link button keeps its place.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (isDark) Color.White.copy(alpha = 0.03f) else subtleSurface(isDark))
                    .border(1.dp, borderColor(isDark), RoundedCornerShape(12.dp))
                    .padding(horizontal = 12.dp, vertical = 11.dp)
            ) {
                Text(
                    link,
                    color = textMuted(isDark),
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(Modifier.width(8.dp))
            // Same clip, clickable, then padding order as the login button, so the whole padded
            // pill is the tap target.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(SuccessGreen.copy(alpha = 0.15f))
                    .border(1.dp, SuccessGreen.copy(alpha = 0.2f), RoundedCornerShape(12.dp))
                    .clickable { onCopyLink() }
                    .padding(horizontal = 12.dp, vertical = 11.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(AppIcons.Link, null, Modifier.size(14.dp), tint = SuccessGreen)
                Spacer(Modifier.width(5.dp))
                Text(
                    "\u06a9\u067e\u06cc \u0644\u06cc\u0646\u06a9",
                    color = SuccessGreen,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * One row per referral: an initial-letter avatar, the referred user's name and phone, and the
 * rounded commission with a payment badge. Only a status exactly equal to "paid" counts as paid.
 * Every other value gets the warning-coloured pending badge.
 */
@Composable
fun ReferralItem(referral: ReferralDto) {
    val isDark = LocalDarkTheme.current
    val isPaid = referral.status == "paid"
    // The vertical 4dp padding comes before clip and background, so it spaces rows apart outside
    // the card. The 12dp padding after the border insets the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(cardBackground(isDark))
            .border(1.dp, borderColor(isDark), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(30.dp)
                .clip(RoundedCornerShape(9.dp))
                .background(
                    Brush.linearGradient(
                        listOf(AccentPrimary.copy(alpha = 0.4f), AccentSecondary.copy(alpha = 0.4f))
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // Falls back from name to phone to a question mark. trim then take(1) yields the first
            // visible character, so "  abc" shows "a". A name that is empty or only spaces is
            // still non-null: it does not fall back to the phone and leaves the avatar blank.
            val displayName = referral.referredUserName ?: referral.referredUserPhone ?: "?"
            Text(
                displayName.trim().take(1),
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            // A null name shows a fixed placeholder character. maxLines = 1 keeps long names on
            // one line, and without an overflow setting the extra text is clipped.
            Text(
                referral.referredUserName ?: "\u2014",
                color = textSecondary(isDark),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
            val phone = referral.referredUserPhone
            // The phone line is omitted entirely when null, so rows without a phone are shorter.
            if (phone != null) {
                Text(phone, color = textMuted(isDark), fontSize = 10.sp)
            }
        }
        Column(horizontalAlignment = Alignment.End) {
            // Each row rounds its own amount before formatPrice, so 2499.6 becomes 2500; the
            // screen total is rounded only after summing.
            Text(
                formatPrice(referral.commissionAmount.roundToInt()) + " \u062a",
                color = SuccessGreen,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.height(3.dp))
            // The badge background is the dot's own colour at 12% alpha, so the pill and the dot
            // always agree on paid versus pending.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background((if (isPaid) SuccessGreen else warningColor(isDark)).copy(alpha = 0.12f))
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    Modifier
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(if (isPaid) SuccessGreen else warningColor(isDark))
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    if (isPaid) "\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f\u0647" else "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631",
                    color = if (!isPaid) warningColor(isDark) else SuccessGreen,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * Single-row footer pairing the referral count with the total commission. The count's text passes
 * through localizeDigits, while the total goes to formatPrice as an Int. The weighted spacer
 * pushes both values to the far end of the row.
 */
@Composable
fun CommissionSummary(referralCount: Int, totalCommission: Int) {
    val isDark = LocalDarkTheme.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(if (isDark) Color.White.copy(alpha = 0.02f) else subtleSurface(isDark))
            .border(1.dp, borderColor(isDark), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(AppIcons.Commission, null, Modifier.size(15.dp), tint = textMuted(isDark))
        Spacer(Modifier.width(8.dp))
        Text(
            "\u062c\u0645\u0639 \u06a9\u0644 \u06a9\u0645\u06cc\u0633\u06cc\u0648\u0646",
            color = textSecondary(isDark),
            fontSize = 11.sp
        )
        Spacer(Modifier.weight(1f))
        Text(
            localizeDigits(referralCount.toString()) + " \u0645\u0639\u0631\u0641\u06cc",
            color = textMuted(isDark),
            fontSize = 12.sp
        )
        Spacer(Modifier.width(12.dp))
        Text(
            formatPrice(totalCommission) + " \u062a\u0648\u0645\u0627\u0646",
            color = SuccessGreen,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Small metric tile. The caller's modifier is applied first, so any width, weight or padding it
 * carries sits outside the clip, background and border. One colour drives the icon tint, the 12%
 * icon backdrop and the value text. Both texts are kept to one line.
 */
@Composable
fun StatCard(label: String, value: String, icon: ImageVector, color: Color, modifier: Modifier) {
    val isDark = LocalDarkTheme.current
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(cardBackground(isDark))
            .border(1.dp, borderColor(isDark), RoundedCornerShape(16.dp))
            .padding(horizontal = 8.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(11.dp))
                .background(color.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, null, Modifier.size(18.dp), tint = color)
        }
        Spacer(Modifier.height(10.dp))
        Text(value, color = color, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
        Spacer(Modifier.height(4.dp))
        Text(label, color = textMuted(isDark), fontSize = 10.sp, maxLines = 1)
    }
}

/**
 * One commission tier: a label row, the first-purchase share, the renewal share and an optional
 * bonus line. Each percentage prints without a fraction when whole, so 10.0 shows "10" and 7.5
 * shows "7.5", before passing through localizeDigits.
 */
@Composable
fun TierChip(label: String, firstPurchasePercent: Double, renewalPercent: Double, bonusDays: Int) {
    val isDark = LocalDarkTheme.current
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(if (isDark) Color.White.copy(alpha = 0.05f) else subtleSurface(isDark))
            .border(1.dp, borderColor(isDark), RoundedCornerShape(10.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(AppIcons.Tier, null, Modifier.size(11.dp), tint = warningColor(isDark))
            Spacer(Modifier.width(5.dp))
            Text(label, color = textSecondary(isDark), fontSize = 10.sp, fontWeight = FontWeight.Medium)
        }
        Spacer(Modifier.height(6.dp))
        // toLong truncates toward zero, so the equality test alone decides between the integer
        // text and the Double text. The same test repeats for the renewal share below.
        val wholeFirst = firstPurchasePercent.toLong()
        Text(
            "\u0633\u0647\u0645 \u062e\u0631\u06cc\u062f \u0627\u0648\u0644: " +
                localizeDigits(
                    if (firstPurchasePercent == wholeFirst.toDouble()) wholeFirst.toString()
                    else firstPurchasePercent.toString()
                ) + "\u066a",
            color = Color(0xFFF59E0B),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold
        )
        val wholeRenewal = renewalPercent.toLong()
        Text(
            "\u0633\u0647\u0645 \u0647\u0631 \u062a\u0645\u062f\u06cc\u062f: " +
                localizeDigits(
                    if (renewalPercent == wholeRenewal.toDouble()) wholeRenewal.toString()
                    else renewalPercent.toString()
                ) + "\u066a",
            color = SuccessGreen,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold
        )
        // The bonus line appears only for a positive day count; zero or negative bonusDays hides
        // it.
        if (bonusDays > 0) {
            Text(
                "\u0647\u062f\u06cc\u0647 \u0628\u0647 \u062f\u0648\u0633\u062a: " +
                    localizeDigits(bonusDays.toString()) + " \u0631\u0648\u0632",
                color = Color(0xFF38BDF8),
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
