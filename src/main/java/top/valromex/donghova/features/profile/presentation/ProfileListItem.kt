/*
 * Renders one profile list row chosen by tabIndex. For each index it reads a differently typed
 * value from the same untyped state: a download list for 0, a Boolean theme flag for 1 and 3, a
 * Boolean to set for 2, and a SessionsUi for any other index. The caller must pair each index with
 * the matching state type, because the casts throw otherwise. The class at the end wraps the
 * composable as a three-argument function.
 */
package top.valromex.donghova.features.profile.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.primaryText
import app.persian.PersianNumbers
import Y.run

@Composable
fun LazyItemScope.ProfileListItem(
    tabIndex: Int,
    viewModel: MutableState<*>
) {
    when (tabIndex) {
        0 -> {
            // Counts only entries whose status equals 8. With downloads at statuses [8, 2, 8] the
            // summary receives 2. Every element must be a DeviceDownload.
            DownloadSummary((viewModel.value as List<*>).count { (it as DeviceDownload).status == 8 })
            Spacer(modifier = Modifier.height(4.dp))
        }

        // Here the state's value is used as the dark-theme flag for the placeholder.
        1 -> LoadingPlaceholder(
            isDark = viewModel.value as Boolean
        )

        2 -> {
            // The remembered lambda only ever sets the state to true. Key-less remember keeps the
            // first viewModel it saw.
            val toggleAction = remember {
                { (viewModel as MutableState<Boolean>).value = true }
            }
            LogoutButton(onLogout = toggleAction)
        }

        3 -> {
            Spacer(modifier = Modifier.height(20.dp))
            // The version name and the build number 50 are converted to Persian digits separately
            // and joined as "name · version (build)". The color is faded to 25% alpha.
            Text(
                text = "استودیو نوا · نگارش " + PersianNumbers.toPersianDigits("1.0.49") + " (" + PersianNumbers.toPersianDigits(Integer.valueOf(50).toString()) + ")",
                modifier = Modifier.fillMaxWidth(),
                color = primaryText(viewModel.value as Boolean).copy(alpha = 0.25f),
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 1.sp,
                textAlign = TextAlign.Center
            )
        }

        else -> {
            // This branch covers every index outside 0–3, including negatives. It reads the state
            // twice, once for the session count and once for the limit.
            SessionQuotaCard(
                (viewModel.value as SessionsUi).sessions.size,
                (viewModel.value as SessionsUi).maxSessions
            )
        }
    }
}

/** ProfileListItem as a list item's block, the form in which lowered list contents hand it on. */
class ProfileListItem(private val tabIndex: Int, private val viewModel: MutableState<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.run { scope.ProfileListItem(tabIndex, viewModel) }
}
