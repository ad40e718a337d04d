/*
 * Draws the profile tab's cards, rows and theme switch in Compose, taking every colour from
 * ThemeColors by a dark flag. Each function that takes a Composer and a changed mask wraps its
 * body in a restart group with a fixed key. endRestartGroup returns a scope only when the body
 * read observable state. updateScope then stores a lambda that redraws the same function with the
 * same arguments. LoginSection passes currentComposer into its restart-group function, and
 * StatusText invokes its lambda the same way.
 */
package top.valromex.donghova.features.profile.presentation

import Y.run
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import android.support.v4.media.session.h_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.persian.PersianNumbers
import app.session.SessionState
import app.download.ui.ComposeActionWrapper
import app.download.ui.ScreenActions
import app.ui.icons.AppIcons
import buttons.PrimaryButton
import image.RemoteImage
import theme.ThemeColors

/** The profile tab's building blocks: section titles, menu cards, the sign-in card, the theme switch, the user card. */
object ProfileComposables {

    /** The profile tab (ProfileScreen) in a restart group that PageStateContent (kind 1) restarts. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun detailsPage(navController: NavController, viewModel: ProfileViewModel3, composer: Composer, changed: Int) {
        // The key marks this group in the slot table; changing it makes Compose treat the group as
        // new and drop what it remembered.
        val restart = composer.startRestartGroup(-2063441970)
        restart.run { ProfileScreen(navController, viewModel) }
        // A null result means nothing inside read state, so no restart is registered; otherwise
        // the lambda reruns with the same navController, viewModel and changed flags.
        restart.endRestartGroup()?.updateScope(PageStateContent(navController, viewModel, changed, 1) as (Composer, Int) -> Unit)
    }

    /** A section's title above its card, through the first commit's PageActionContent (kind 1: sectionHeader). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun StatusText(title: String, isDark: Boolean) =
        (PageActionContent(title, isDark, 0, 1) as (Composer, Int) -> Unit)(currentComposer, 0)

    /** A section's title above its card. */
    @JvmStatic
    @Composable
    fun sectionHeader(title: String, isDark: Boolean) {
        // Start padding follows layout direction, so in a right-to-left layout the 6dp inset sits
        // on the right edge.
        Text(
            title,
            Modifier.fillMaxWidth().padding(start = 6.dp, top = 14.dp, bottom = 8.dp),
            color = ThemeColors.textMuted(isDark),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }

    /** One card of menu rows (a tap on a row opens the row's route) in a restart group that app.wallet.ui.SlotLambda (kind 11) restarts. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ItemList(entries: List<MenuEntry>, navController: NavController, isDark: Boolean, composer: Composer, changed: Int) {
        // Key of this card's restart group; as in detailsPage, changing it resets the group's
        // remembered state.
        val restart = composer.startRestartGroup(-709281364)
        restart.run {
            // One shape serves both clip and border, so the background and outline round the same
            // 18dp corners; the background alone would paint square corners.
            val shape = RoundedCornerShape(18.dp)
            Column(
                Modifier.fillMaxWidth().clip(shape).background(ThemeColors.cardBackground(isDark))
                    .border(1.dp, ThemeColors.cardBorder(isDark), shape)
            ) {
                // The index is only needed to decide where dividers go.
                entries.forEachIndexed { index, entry ->
                    Row(
                        Modifier.fillMaxWidth().clickable { navController.navigate(entry.route) }
                            .padding(horizontal = 14.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The accent at 14% alpha behind the same accent at full strength gives
                        // each entry a tinted tile.
                        Box(
                            Modifier.size(36.dp).clip(RoundedCornerShape(11.dp)).background(entry.accent.copy(alpha = 0.14f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // A null content description keeps the icon out of accessibility,
                            // since the row's Text already names it.
                            Icon(entry.icon, null, Modifier.size(18.dp), tint = entry.accent)
                        }
                        Spacer(Modifier.width(12.dp))
                        // weight(1f) takes the width left after the tile and spacer, pushing the
                        // chevron to the row's far end.
                        Text(
                            entry.label,
                            Modifier.weight(1f),
                            color = ThemeColors.textPrimary(isDark),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                        )
                        Icon(AppIcons.ChevronLeft, null, Modifier.size(16.dp), tint = ThemeColors.iconTint(isDark))
                    }
                    // Dividers go only between rows. Three entries (lastIndex 2) get dividers
                    // after index 0 and 1. One entry gets none, and an empty list leaves an empty
                    // bordered card.
                    if (index < entries.lastIndex) {
                        HorizontalDivider(Modifier.padding(horizontal = 14.dp), color = ThemeColors.divider(isDark))
                    }
                }
            }
        }
        // The scope lambda takes entries, isDark and navController in that order, not in this
        // function's parameter order.
        restart.endRestartGroup()?.updateScope(app.wallet.ui.SlotLambda(entries, isDark, navController, changed, 11) as (Composer, Int) -> Unit)
    }

    /** The card a signed-out user sees in place of the user card, through its restart group (ScreenActions kind 2). */
    @JvmStatic
    @Composable
    fun LoginSection(isDark: Boolean, onLogin: () -> Any?) = `LoginSection$lambda$0`(isDark, onLogin, currentComposer, 0)

    /** [LoginCard] in a restart group that ScreenActions (kind 2) restarts. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun `LoginSection$lambda$0`(isDark: Boolean, onLogin: () -> Any?, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(1191740370)
        // LoginCard gets onLogin unchanged; its Any? result is dropped at the button.
        restart.run { LoginCard(isDark, onLogin) }
        // Restarts with the same isDark, onLogin and changed flags.
        restart.endRestartGroup()?.updateScope(ScreenActions(isDark, onLogin, changed, 2) as (Composer, Int) -> Unit)
    }

    /** The profile tab's sign-out row ([LogoutRow]) in a restart group that ScreenActions (kind 3) restarts. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun `LogoutButton$lambda$0`(isDark: Boolean, onLogout: () -> Unit, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-316530838)
        // LogoutRow takes only onLogout; isDark is kept here only to pass on to the restart
        // lambda.
        restart.run { LogoutRow(onLogout) }
        restart.endRestartGroup()?.updateScope(ScreenActions(isDark, onLogout, changed, 3) as (Composer, Int) -> Unit)
    }

    /** The theme row ([SwitchRow]) in a restart group that ScreenActions (kind 4) restarts. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun `ThemeIcon$lambda$2`(checked: Boolean, onToggle: () -> Unit, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-1912602135)
        restart.run { SwitchRow(checked, onToggle) }
        // checked fills the Boolean slot that the other ScreenActions kinds use for isDark.
        restart.endRestartGroup()?.updateScope(ScreenActions(checked, onToggle, changed, 4) as (Composer, Int) -> Unit)
    }

    /** The card a signed-out user sees in place of the user card, with the way to sign in. */
    @Composable
    private fun LoginCard(isDark: Boolean, onLogin: () -> Any?) {
        val shape = RoundedCornerShape(22.dp)
        // The padding comes after the border, so the 20dp inset sits inside the outline rather
        // than outside it.
        Column(
            Modifier.fillMaxWidth().clip(shape).background(ThemeColors.cardBackground(isDark))
                .border(1.dp, ThemeColors.cardBorder(isDark), shape).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A 64dp circle with the accent at 14% alpha behind the person icon in full accent.
            Box(
                Modifier.size(64.dp).clip(CircleShape).background(ThemeColors.accent(isDark).copy(alpha = 0.14f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(AppIcons.Person, null, Modifier.size(30.dp), tint = ThemeColors.accent(isDark))
            }
            Spacer(Modifier.height(12.dp))
            Text("وارد حساب کاربری خود شوید", color = ThemeColors.textPrimary(isDark), fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(4.dp))
            Text("برای اشتراک، دانلود و پیگیری تماشا", color = ThemeColors.textSecondary(isDark), fontSize = 12.sp)
            Spacer(Modifier.height(16.dp))
            // The lambda drops onLogin's Any? result, so the button gets a plain click handler.
            PrimaryButton(text = "ورود / ثبت\u200cنام", onClick = { onLogin() }, color = ThemeColors.accent(isDark))
        }
    }

    /** The dark-theme row: the switch shows the current theme and a tap asks for the other one. */
    /** [SwitchRow] for the lowered Kotlin list items that hand their composer on, through its restart group (Java calls the composable itself). */
    @JvmStatic
    @JvmName("SwitchRowIn")
    fun SwitchRow(checked: Boolean, onToggle: () -> Unit, composer: Composer, changed: Int) =
        `ThemeIcon$lambda$2`(checked, onToggle, composer, changed)

    /**
     * Every ThemeColors call here uses checked as its dark flag, so the row takes the colours of
     * the theme the switch shows.
     */
    @JvmStatic
    @Composable
    fun SwitchRow(checked: Boolean, onToggle: () -> Unit) {
        val shape = RoundedCornerShape(18.dp)
        // Both the row and the switch call onToggle with no value. The switch's new state is
        // ignored, so onToggle must flip the stored choice itself.
        Row(
            Modifier.fillMaxWidth().clip(shape).background(ThemeColors.cardBackground(checked))
                .border(1.dp, ThemeColors.cardBorder(checked), shape).clickable(onClick = onToggle)
                .padding(horizontal = 14.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(AppIcons.Brightness, null, Modifier.size(20.dp), tint = ThemeColors.accent(checked))
            Spacer(Modifier.width(12.dp))
            Text("حالت تاریک", Modifier.weight(1f), color = ThemeColors.textPrimary(checked), fontSize = 13.sp, fontWeight = FontWeight.Medium)
            // checkedTrackColor is the only colour overridden; the rest come from SwitchDefaults.
            Switch(
                checked = checked,
                onCheckedChange = { onToggle() },
                colors = SwitchDefaults.colors(checkedTrackColor = ThemeColors.accent(checked)),
            )
        }
    }

    /** The signed-in user's card: avatar (or initial), name, phone and the subscription line; restarted by ComposeActionWrapper kind 2. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ProfileCard(user: SessionState?, isDark: Boolean, hasSubscription: Boolean, remainingDays: Int?, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(1497316812)
        restart.run {
            val shape = RoundedCornerShape(22.dp)
            // The name falls back in order: a non-blank name, then username, then empty. For
            // example, name "  " with username "user42" shows user42, and a null user shows an
            // empty name.
            val name = user?.name?.takeIf { it.isNotBlank() } ?: user?.username ?: ""
            Row(
                Modifier.fillMaxWidth().clip(shape)
                    .background(Brush.linearGradient(listOf(ThemeColors.accent(isDark).copy(alpha = 0.16f), ThemeColors.cardBackground(isDark))))
                    .border(1.dp, ThemeColors.cardBorder(isDark), shape).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val avatar = h_2.H(user?.avatar)
                Box(
                    Modifier.size(60.dp).clip(CircleShape)
                        .background(Brush.verticalGradient(listOf(ThemeColors.avatarGradientStart, ThemeColors.avatarGradientEnd))),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null or empty avatar shows the initial instead of an image.
                    if (!avatar.isNullOrEmpty()) {
                        RemoteImage(avatar, null, Modifier.size(60.dp).clip(CircleShape))
                    } else {
                        // The initial is the trimmed name's first character uppercased ("user42"
                        // gives U); an empty name shows the fallback character.
                        Text(name.trim().firstOrNull()?.uppercase() ?: "\u061f", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                    }
                }
                Spacer(Modifier.width(14.dp))
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    // maxLines = 1 keeps a long name to one line, so it cannot push the phone and
                    // subscription lines down.
                    Text(name, color = ThemeColors.textPrimary(isDark), fontSize = 16.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                    // The phone line appears only when mobile is non-null and not blank, and its
                    // digits go through PersianNumbers.toPersianDigits.
                    user?.mobile?.takeIf { it.isNotBlank() }?.let {
                        Text(PersianNumbers.toPersianDigits(it), color = ThemeColors.textSecondary(isDark), fontSize = 12.sp)
                    }
                    // The cases are checked in order, so having no subscription wins over any day
                    // count. With a subscription and remainingDays 12, the line carries 12 in
                    // converted digits; with null days it shows no count.
                    val subscription = when {
                        !hasSubscription -> "بدون اشتراک فعال"
                        remainingDays != null -> "اشتراک فعال · " + PersianNumbers.toPersianDigits(remainingDays.toString()) + " روز مانده"
                        else -> "اشتراک فعال"
                    }
                    // The success colour appears only with a subscription; otherwise the line uses
                    // the muted text colour.
                    Text(
                        subscription,
                        color = if (hasSubscription) ThemeColors.success else ThemeColors.textMuted(isDark),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
        // Restarts with all four display values and changed.
        restart.endRestartGroup()?.updateScope(ComposeActionWrapper(user, isDark, hasSubscription, remainingDays, changed, 2) as (Composer, Int) -> Unit)
    }

    /** A card-coloured surface (app.wallet.ui.SlotLambda kind 10): a tap runs [onClick], a long press [onLongClick]. */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun ThemedSurface(isDark: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
        // A fixed 48dp strip with no content; combinedClickable needs the opt-in above and tells a
        // tap from a long press.
        Box(
            Modifier.fillMaxWidth().height(48.dp).clip(RoundedCornerShape(18.dp)).background(ThemeColors.cardBackground(isDark))
                .combinedClickable(onLongClick = onLongClick, onClick = onClick)
        )
    }
}
