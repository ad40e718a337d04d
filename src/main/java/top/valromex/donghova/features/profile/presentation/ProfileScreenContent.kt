/*
 * Builds the profile screen's lazy list as an extension lambda, reading the ui state each time it
 * runs. A referral row always comes first. Next comes a loading row, the logged-in content or a
 * guest section, checked in that order, so loading wins even when the user is logged in. Logged-in
 * users also get two extra sections and an account row that opens showAccountDialog, while every
 * other row shares showDialog.
 */
package top.valromex.donghova.features.profile.presentation

import androidx.compose.foundation.lazy.LazyListScope
import affiliate.ui.ReferralItems
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.home2.ProfileSectionItems
import androidx.navigation.NavController

fun ProfileScreenContent(
    viewModel: ProfileViewModel3,
    showDialog: MutableState<Boolean>,
    uiState: MutableState<ProfileUiState>,
    navController: NavController,
    showAccountDialog: MutableState<Boolean>,
): LazyListScope.() -> Unit = {
    item { ReferralItems(viewModel, showDialog, 3).invoke(this, currentComposer, 0) }
    if (uiState.value.loading) item { ProfileListItem(1, showDialog) }
    else if (uiState.value.isLoggedIn) item { ContentItem(uiState, showDialog) }
    else item { ProfileSectionItems(navController, showDialog, 3)(this) }
    item { ProfileSectionSpacer() }
    if (uiState.value.isLoggedIn) {
        item { ProfileSectionItems(navController, showDialog, 4)(this) }
        item { ProfileSectionItems(navController, showDialog, 5)(this) }
    }
    item { ProfileSectionItems(navController, showDialog, 6)(this) }
    item { ProfileSectionSpacer() }
    if (uiState.value.isLoggedIn) item { ProfileListItem(2, showAccountDialog) }
    item { ProfileListItem(3, showDialog) }
}
