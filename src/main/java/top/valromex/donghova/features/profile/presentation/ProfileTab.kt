/*
 * Builds the profile tab from the view model's state flow and shows a sign-out dialog on top of
 * it. On every recomposition, the flow value and the theme flag are copied into remembered
 * MutableState holders, so the list reads current values through objects that keep the same
 * identity. The list and the dialog share the showLogout flag. Confirming sign-out starts
 * ProfileRefreshRunner in the view model's scope, with a callback that navigates to auth/login.
 */
package top.valromex.donghova.features.profile.presentation

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.mediacontrols.MultiActionCallback
import app.theme.LocalThemeFlag
import kotlinx.coroutines.launch
import theme.ThemeColors

/**
 * The home screen's profile tab: the list ProfileScreenContent builds, and over it the sign-out
 * dialog that its sign-out button opens. Signing out returns to the sign-in route with the back
 * stack cleared.
 */
@Composable
fun ProfileScreen(navController: NavController, viewModel: ProfileViewModel3 = hiltViewModel()) {
    val isDark = LocalThemeFlag.current
    val ui by viewModel.uiStateFlow.collectAsState()
    // The holder is created once and overwritten on each recomposition, so ProfileScreenContent
    // keeps the same object while its value follows the flow.
    val uiState = remember { mutableStateOf(ui) }.apply { value = ui }
    val darkState = remember { mutableStateOf(isDark) }.apply { value = isDark }
    // Remembered, so the dialog's open or closed state survives recomposition; it starts closed.
    val showLogout = remember { mutableStateOf(false) }
    // Back on the tab (after a purchase, say), MultiActionCallback kind 19 reloads the subscription.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner. If the owner changes, the old effect is disposed and a new one
    // is registered.
    DisposableEffect(lifecycleOwner) { MultiActionCallback(lifecycleOwner, viewModel, 19)(this) as DisposableEffectResult }
    LazyColumn(Modifier.fillMaxSize(), content = ProfileScreenContent(viewModel, darkState, uiState, navController, showLogout))
    if (showLogout.value) {
        // Dismissing the dialog clears the flag, and the dialog then leaves composition on the
        // next recomposition.
        Dialog(onDismissRequest = { showLogout.value = false }) {
            // Colours are passed as each Color's packed value converted to Long. The first
            // callback cancels by closing the dialog.
            val body = LogoutDialogContent(
                ThemeColors.cardBackground(isDark).value.toLong(),
                ThemeColors.cardBorder(isDark).value.toLong(),
                isDark,
                { showLogout.value = false },
                {
                    // The dialog closes before the coroutine starts, so it does not stay on screen
                    // while the sign-out work runs.
                    showLogout.value = false
                    // viewModelScope outlives this composition, so the work keeps running after
                    // the tab leaves the screen, until the view model is cleared.
                    viewModel.viewModelScope.launch {
                        ProfileRefreshRunner(viewModel) {
                            // popUpTo(0) with inclusive set is what empties the back stack, so
                            // Back cannot return to the signed-in screens.
                            navController.navigate("auth/login") { popUpTo(0) { inclusive = true } }
                        }.run()
                    }
                },
            )
            // The body arrives as a plain object. It is cast and invoked as a composable with the
            // current composer and changed set to 0.
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}
