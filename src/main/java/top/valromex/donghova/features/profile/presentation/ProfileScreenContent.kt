package top.valromex.donghova.features.profile.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

/**
 * Item order is referral, then the loading item, logged-in content or a section, then a spacer.
 * Logged-in users also get two extra sections and item 2, which is bound to showAccountDialog.
 */
fun ProfileScreenContent(
    viewModel: ProfileViewModel3,
    showDialog: MutableState<Boolean>,
    uiState: MutableState<ProfileUiState>,
    navController: NavController,
    showAccountDialog: MutableState<Boolean>,
): LazyListScope.() -> Unit = { item { ReferralItems(viewModel, showDialog) } ; if (uiState.value.loading) item { ProfileListItem(1, showDialog) } else if (uiState.value.isLoggedIn) item { ContentItem(uiState, showDialog) } else item { ProfileSectionItems(navController, showDialog) } ; item { ProfileSectionSpacer() } ; if (uiState.value.isLoggedIn) { item { ProfileSectionItems(navController, showDialog) } ; item { ProfileSectionItems(navController, showDialog) } } ; item { ProfileSectionItems(navController, showDialog) } ; item { ProfileSectionSpacer() } ; if (uiState.value.isLoggedIn) item { ProfileListItem(2, showAccountDialog) } ; item { ProfileListItem(3, showDialog) } }
