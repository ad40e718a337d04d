/*
 * Supplies callback factories for screens: route navigation that first clears a visibility flag,
 * OTP navigation whose query is built from the mobile number held in an auth state, and a
 * favorites grid filled from a favorites UI state.
 */
package app.home

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.download.ui.ListItemContent
import app.favorites.ui.FavUi
import app.login.AuthUiState

fun ScreenActions(stateHolder: MutableState<Boolean>, navigator: NavController): (String) -> Unit = { route ->
    stateHolder.value = false
    navigator.navigate(route)
}


/**
 * The held value is cast to AuthUiState, so any other value throws ClassCastException. Unlike the
 * two OTP actions below, this one appends reset=1.
 */
fun ResetOtpAction(navigator: NavController, stateHolder: MutableState<Any?>): (Int) -> Unit = { expiresInSeconds ->
    navigator.navigate("otp?mobile=${(stateHolder.value as AuthUiState).mobile}&expiresIn=${expiresInSeconds}&reset=1")
}

fun OtpAction(navigator: NavController, stateHolder: MutableState<Any?>): (Int) -> Unit = { expiresInSeconds ->
    navigator.navigate("otp?mobile=${(stateHolder.value as AuthUiState).mobile}&expiresIn=${expiresInSeconds}")
}

fun OtpRouteAction(navigator: NavController, stateHolder: MutableState<Any?>): (Int) -> Unit = { expiresInSeconds ->
    navigator.navigate("otp?mobile=${(stateHolder.value as AuthUiState).mobile}&expiresIn=${expiresInSeconds}")
}

/**
 * Each favorite is keyed by DescriptorKey() and rendered through ListItemContent with the
 * navigator.
 */
fun FavoritesGridContent(stateHolder: MutableState<Any?>, navigator: NavController): LazyGridScope.() -> Unit = {
    val favoritedMovies = (stateHolder.value as FavUi).items
    items(favoritedMovies, key = DescriptorKey()) { movie ->
        ListItemContent(movie, navigator)
    }
}
