package top.valromex.donghova.features.profile.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/** The profile tab's signed-in item: the user card over the loaded profile state. */
@Composable
fun LazyItemScope.ContentItem(uiState: MutableState<ProfileUiState>, darkState: MutableState<Boolean>) {
    val state = uiState.value
    ProfileComposables.ProfileCard(state.user, darkState.value, state.hasSubscription, state.subRemainingDays, currentComposer, 0)
}

/** The gap between the profile tab's groups of sections (ProfileSectionLambdas' second holder). */
@Composable
fun LazyItemScope.ProfileSectionSpacer() {
    ProfileSectionLambdas.secondLambda.invoke(this, currentComposer, 0)
}
