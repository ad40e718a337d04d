/*
 * Builds the screen for reviewing signed-in devices, from small pieces: an empty-state
 * placeholder, a "log out of all" pill, an animated quota bar and one row per session.
 * SessionsScreen collects the view model's uiState and shows the scaffold's actions slot only when
 * some session other than the current one exists. It copies each new state into a remembered
 * holder and hands that holder to the body content. Each session row takes its look from
 * SessionDto.isCurrent and the isRevoking flag. SessionRow runs SessionItem inside its own restart
 * group so it can be recomposed on its own.
 */
@file:JvmName("SessionComponentsKt")

package top.valromex.donghova.features.profile.presentation

import Y.run
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.icons.AppIcons
import app.chat.ui.ScreenScaffold
import app.persian.PersianDate
import app.persian.PersianNumbers.toPersianDigits
import theme.AppColors
import theme.LocalDarkTheme
import top.valromex.donghova.features.auth.data.SessionDto

/**
 * Shows a device icon in a rounded tile above one centered line of text; it takes no parameters,
 * so only a theme change alters what it draws.
 */
@Composable
internal fun EmptySessionsContent() {
    val isDark = LocalDarkTheme.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 60.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // In the dark theme the tile uses 4% translucent white; in the light theme it uses the
        // card colour, the same pair SessionQuotaCard uses for its card.
        Box(
            modifier = Modifier
                .size(76.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(if (isDark) Color.White.copy(alpha = 0.04f) else AppColors.cardBackground(isDark)),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription marks the icon as decorative for accessibility, so the
            // text below carries the meaning.
            Icon(AppIcons.Device, null, modifier = Modifier.size(30.dp), tint = AppColors.textSecondary(isDark))
        }
        Spacer(Modifier.height(14.dp))
        Text(
            "نشستی یافت نشد",
            color = AppColors.textPrimary(isDark),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The modifier order matters: clip comes before background and border so the fill and ripple
 * follow the 12dp corners, and padding comes after clickable so the padded area also responds to
 * taps.
 */
@Composable
internal fun LogoutAllButton(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.danger.copy(alpha = 0.1f))
            .border(1.dp, AppColors.danger.copy(alpha = 0.18f), RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(AppIcons.Logout, null, modifier = Modifier.size(14.dp), tint = AppColors.danger)
        Spacer(Modifier.width(6.dp))
        Text("خروج از همه", color = AppColors.danger, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * The bar fraction is used divided by max, computed in Float to avoid integer division and clamped
 * to 0..1. For example, 3 of 5 gives 0.6 and 7 of 5 gives 1.4, clamped to 1. When max is zero or
 * negative the fraction is 0, which avoids dividing by zero.
 */
@Composable
internal fun SessionQuotaCard(used: Int, max: Int) {
    val isDark = LocalDarkTheme.current
    // A new target animates over 600 ms from the value currently shown, so a changed quota slides
    // rather than jumps.
    val progress by animateFloatAsState(
        targetValue = if (max > 0) (used.toFloat() / max).coerceIn(0f, 1f) else 0f,
        animationSpec = tween(durationMillis = 600),
        label = "quota",
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(if (isDark) Color.White.copy(alpha = 0.04f) else AppColors.cardBackground(isDark))
            .border(1.dp, AppColors.border(isDark), RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = "استفاده از سهمیه", color = AppColors.textSecondary(isDark), fontSize = 11.sp)
            // The label shows the raw, unclamped numbers in Persian digits, so 7 of 5 reads as
            // over the limit while the bar stays full.
            Text(
                text = "${toPersianDigits(used.toString())}/${toPersianDigits(max.toString())}",
                color = AppColors.accent(isDark),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Spacer(Modifier.height(10.dp))
        // This outer box is the 8dp track; the inner box is the fill drawn inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(if (isDark) Color.White.copy(alpha = 0.06f) else AppColors.surfaceVariant(isDark))
        ) {
            // fillMaxWidth(progress) sizes the fill as a fraction of the track, so at progress 0
            // the fill has zero width and only the track shows.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .height(8.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                if (isDark) AppColors.gradientStartDark else AppColors.gradientStartLight,
                                AppColors.gradientEnd(isDark),
                            )
                        )
                    )
            )
        }
    }
}

/**
 * The row's styling depends on dto.isCurrent. The current device gets an accent tint, an accent
 * icon and a "this device" badge, and it has no revoke button. Any other device gets a revoke
 * button that is disabled and shows a spinner while isRevoking is true.
 */
@Composable
internal fun SessionItem(dto: SessionDto, isRevoking: Boolean, onRevoke: () -> Unit) {
    val isDark = LocalDarkTheme.current
    val accent = AppColors.accent(isDark)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(
                if (dto.isCurrent) {
                    // Being the current session outranks the theme: the accent tint is used
                    // whatever isDark is, and the theme is checked only for other sessions.
                    accent.copy(alpha = 0.05f)
                } else if (isDark) {
                    Color.White.copy(alpha = 0.04f)
                } else {
                    AppColors.cardBackground(isDark)
                }
            )
            .border(
                1.dp,
                if (dto.isCurrent) accent.copy(alpha = 0.18f) else AppColors.border(isDark),
                RoundedCornerShape(18.dp),
            )
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(
                    if (dto.isCurrent) {
                        accent.copy(alpha = 0.15f)
                    } else if (isDark) {
                        Color.White.copy(alpha = 0.05f)
                    } else {
                        AppColors.surfaceVariant(isDark)
                    }
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                AppIcons.Device,
                null,
                modifier = Modifier.size(22.dp),
                tint = if (dto.isCurrent) accent else AppColors.textSecondary(isDark),
            )
        }
        Spacer(Modifier.width(14.dp))
        // weight(1f) gives the text column all the leftover width, which keeps the revoke button
        // pinned to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(dto.displayName, color = AppColors.textPrimary(isDark), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                if (dto.isCurrent) {
                    Spacer(Modifier.width(8.dp))
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(AppColors.success.copy(alpha = 0.15f))
                            .padding(horizontal = 8.dp, vertical = 2.dp)
                    ) {
                        Text("این دستگاه", color = AppColors.success, fontSize = 9.sp, fontWeight = FontWeight.SemiBold)
                    }
                }
            }
            // Keeps os, browser and ip in that order, dropping any that are null or blank, and
            // joins them with a spaced bullet. For example, os "A", browser "" and ip "B" give "A
            // •  B".
            val details = listOfNotNull(
                dto.os?.takeIf { it.isNotBlank() },
                dto.browser?.takeIf { it.isNotBlank() },
                dto.ip?.takeIf { it.isNotBlank() }
            ).joinToString("  •  ")
            // When all three fields are missing the joined string is empty, so both the spacer and
            // the details line are left out.
            if (details.isNotBlank()) {
                Spacer(Modifier.height(3.dp))
                Text(details, color = AppColors.textSecondary(isDark), fontSize = 10.sp)
            }
            // A blank formatted result counts as absent, which hides the whole "last activity"
            // line rather than showing an empty label.
            val lastActive = PersianDate.formatDateTime(dto.lastActiveAt).takeIf { it.isNotBlank() }
            if (lastActive != null) {
                Spacer(Modifier.height(3.dp))
                Text("آخرین فعالیت: $lastActive", color = AppColors.textSecondary(isDark), fontSize = 10.sp)
            }
        }
        // Revoking is offered only for other devices, so the current session can never trigger
        // onRevoke from this row.
        if (!dto.isCurrent) {
            Spacer(Modifier.width(8.dp))
            // Turning clickable off while isRevoking blocks repeated taps from firing onRevoke
            // again during a pending revoke, and the spinner replaces the icon meanwhile.
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColors.danger.copy(alpha = 0.1f))
                    .clickable(enabled = !isRevoking, onClick = onRevoke),
                contentAlignment = Alignment.Center,
            ) {
                if (isRevoking) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), color = AppColors.danger, strokeWidth = 2.dp)
                } else {
                    Icon(AppIcons.Logout, null, modifier = Modifier.size(16.dp), tint = AppColors.danger.copy(alpha = 0.8f))
                }
            }
        }
    }
}

/**
 * SessionsScreen (مدیریت نشست‌های فعال)
 * لایه: presentation / profile
 */
@Composable
fun SessionsScreen(
    navController: NavController,
    viewModel: ProfileSessionsViewModel = hiltViewModel(),
) {
    LocalDarkTheme.current
    // Reading uiState.value during composition subscribes this screen, so every new state from the
    // view model recomposes it.
    val uiState = viewModel.uiState.collectAsState()
    // "log out of all" is offered only while other devices are signed in
    val hasOtherSessions = uiState.value.sessions.count { !it.isCurrent } > 0
    // Keying remember on navController keeps the same back lambda across recompositions unless the
    // controller changes; the trailing Unit makes the lambda match () -> Unit whatever
    // popBackStack returns.
    val onBack = remember(navController) { { navController.popBackStack(); Unit } }
    ScreenScaffold(
        title = "نشست\u200cهای فعال",
        onBack = onBack,
        actions = if (hasOtherSessions) {
            { (ProfileTextContent(2, viewModel) as (Composer, Int) -> Unit)(currentComposer, 0) }
        } else {
            // With no other sessions a null actions slot leaves the scaffold's action area empty.
            null
        },
    ) {
        // The holder is created once, then overwritten with the latest state on every
        // recomposition of this block, so the single State object passed down always carries the
        // current value.
        val listState = remember { mutableStateOf(uiState.value) }.apply { value = uiState.value }
        (SubmitButtonContent(listState, viewModel) as (Composer, Int) -> Unit)(currentComposer, 0)
    }
}

/** SessionsScreen as a restart lambda (player.ui.ScreenRouter kind 4) reruns it, with the composer handed on. */
fun SessionsScreen(navController: NavController, viewModel: ProfileSessionsViewModel, composer: Composer, changed: Int) =
    composer.run { SessionsScreen(navController, viewModel) }

/** A device's session row (SessionItem) in a restart group that app.wallet.ui.SlotLambda (kind 12) restarts. */
@Suppress("UNCHECKED_CAST")
fun SessionRow(dto: SessionDto, isRevoking: Boolean, onRevoke: () -> Unit, composer: Composer, changed: Int) {
    // The fixed key identifies this group to the composer, and every startRestartGroup must be
    // matched by the endRestartGroup below.
    val restart = composer.startRestartGroup(-1924317706)
    restart.run { SessionItem(dto, isRevoking, onRevoke) }
    // endRestartGroup returns null when the group has no recompose scope; otherwise updateScope
    // registers a lambda holding the same row arguments, so the row can be recomposed again with
    // them.
    restart.endRestartGroup()?.updateScope(app.wallet.ui.SlotLambda(dto, isRevoking, onRevoke, changed, 12) as (Composer, Int) -> Unit)
}
