@file:JvmName("ProfileScreen")

package top.valromex.donghova.features.profile.presentation

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavController
import app.download.ui.ComposeCallbackWrapper
import app.download.ui.TimedBlogWrapper
import Y.given
import Y.run

/** The edit page's read-only phone row (ReadOnlyPhoneField) in a restart group that PageActionContent (kind 0) restarts. */
@Suppress("UNCHECKED_CAST")
fun headerText(phone: String?, isDark: Boolean, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(1023964958)
    restart.run { ReadOnlyPhoneField(phone, isDark) }
    restart.endRestartGroup()?.updateScope(PageActionContent(phone, isDark, changed, 0) as (Composer, Int) -> Unit)
}

/** The profile/edit route's page (EditProfileScreen) in a restart group that PageStateContent (kind 0) restarts. */
@Suppress("UNCHECKED_CAST")
fun profilePage(navController: NavController, viewModel: ProfileViewModel3, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1702356451)
    restart.run { EditProfileScreen(navController, viewModel) }
    restart.endRestartGroup()?.updateScope(PageStateContent(navController, viewModel, changed, 0) as (Composer, Int) -> Unit)
}

/**
 * An account field of the edit page (ProfileTextField) in a restart group that AccountFieldsContent restarts;
 * bits 3 and 5 of [defaults] leave [isLtr] and [isPassword] at false.
 */
@Suppress("UNCHECKED_CAST")
fun accountField(
    value: String, onValueChange: (String) -> Unit, placeholder: String, isLtr: Boolean, isDark: Boolean, isPassword: Boolean,
    composer: Composer, changed: Int, defaults: Int,
) {
    val restart = composer.startRestartGroup(1290481162)
    restart.run { ProfileTextField(value, onValueChange, placeholder, defaults.given(3) && isLtr, isDark, defaults.given(5) && isPassword) }
    restart.endRestartGroup()?.updateScope(
        AccountFieldsContent(value, onValueChange, placeholder, isLtr, isDark, isPassword, changed, defaults) as (Composer, Int) -> Unit
    )
}

/** The edit page's status line (StatusMessage) in a restart group that TimedBlogWrapper (kind 1) restarts, the colour as its packed long. */
@Suppress("UNCHECKED_CAST")
@JvmName("StatusMessage")
fun StatusMessage(message: String, color: Color, icon: ImageVector, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1817462030)
    restart.run { StatusMessage(message, color, icon) }
    restart.endRestartGroup()?.updateScope(TimedBlogWrapper(message, color.value.toLong(), icon, changed, 1) as (Composer, Int) -> Unit)
}

/** The edit page's tab strip (AccountTabRow) in a restart group that ComposeCallbackWrapper (kind 1) restarts. */
@Suppress("UNCHECKED_CAST")
fun AccountTabRow(selected: Int, onSelect: (Int) -> Unit, isDark: Boolean, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1521770316)
    restart.run { AccountTabRow(selected, onSelect, isDark) }
    restart.endRestartGroup()?.updateScope(ComposeCallbackWrapper(selected, 0, isDark, onSelect) as (Composer, Int) -> Unit)
}

/** The edit page's avatar (ProfileAvatar) in a restart group that ConfirmActionContent restarts. */
@Suppress("UNCHECKED_CAST")
fun actionItem(avatarUrl: String?, name: String, isDark: Boolean, loading: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1448150722)
    restart.run { ProfileAvatar(avatarUrl, name, isDark, loading, onClick) }
    restart.endRestartGroup()?.updateScope(ConfirmActionContent(avatarUrl, name, isDark, loading, onClick, changed) as (Composer, Int) -> Unit)
}

/** [IconLabel] in the order its restart lambda (app.wallet.ui.SlotLambda kind 9) calls it. */
fun IconLabel(changed: Int, icon: ImageVector, composer: Composer, text: String, isDark: Boolean) =
    composer.run { IconLabel(icon, text, isDark) }
