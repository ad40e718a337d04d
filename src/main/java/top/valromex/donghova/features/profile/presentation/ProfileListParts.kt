/*
 * Draws two parts of the profile tab: a placeholder card with a spinner shown while the profile
 * loads, and the red sign-out row. LogoutButton does not draw anything itself; it hands onLogout
 * and the current composer to ProfileComposables. The placeholder takes its background, border and
 * spinner colours from ThemeColors for the given dark flag. The sign-out row uses the fixed danger
 * colour in both themes.
 */
package top.valromex.donghova.features.profile.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.icons.AppIcons
import theme.ThemeColors

/** The profile tab's item while the profile loads: a card-sized box with a spinner. */
@Composable
fun LoadingPlaceholder(isDark: Boolean) {
    // One shape is used for clip, background and border, so the outline follows the same 22dp
    // corners that the content is clipped to.
    val shape = RoundedCornerShape(22.dp)
    // A fixed 92dp height gives the box its size while there is no content to measure, and the
    // spinner is centred inside it.
    Box(
        Modifier.fillMaxWidth().height(92.dp).clip(shape).background(ThemeColors.cardBackground(isDark))
            .border(1.dp, ThemeColors.cardBorder(isDark), shape),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(Modifier.size(26.dp), color = ThemeColors.accent(isDark), strokeWidth = 2.5.dp)
    }
}

/** The sign-out row at the end of the profile tab, through its restart group (ScreenActions kind 3). */
@Composable
fun LogoutButton(onLogout: () -> Unit) = ProfileComposables.`LogoutButton$lambda$0`(false, onLogout, currentComposer, 0)

/** The sign-out row at the end of the profile tab; [onLogout] opens the confirmation. */
@Composable
fun LogoutRow(onLogout: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    // Modifier order matters here. Clickable comes after clip, so the ripple is rounded. The last
    // vertical padding sits inside the clickable area, so the whole 14dp band above and below the
    // content takes taps. The first top padding is outside it and adds a gap that does not
    // respond.
    Row(
        Modifier.fillMaxWidth().padding(top = 14.dp).clip(shape).background(ThemeColors.danger.copy(alpha = 0.1f))
            .border(1.dp, ThemeColors.danger.copy(alpha = 0.25f), shape).clickable(onClick = onLogout)
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null content description, accessibility services skip the icon and rely on the
        // text beside it.
        Icon(AppIcons.Logout, null, Modifier.size(18.dp), tint = ThemeColors.danger)
        Spacer(Modifier.width(8.dp))
        // The text is 13sp semi-bold and tinted like the icon; the Row centres the icon and text
        // together.
        Text("خروج از حساب کاربری", color = ThemeColors.danger, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }
}
