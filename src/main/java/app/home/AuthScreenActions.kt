package app.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.login.AuthUiState

/**
 * The auth screens' step once a code is sent: the code screen for the mobile of [stateHolder]'s
 * AuthUiState, with the seconds until it may be sent again; [kind] 1 is a password reset.
 */
fun ScreenActions(navigator: NavController, stateHolder: MutableState<Any?>, kind: Int): (Int) -> Unit = { expiresInSeconds ->
    navigator.navigate("otp?mobile=${(stateHolder.value as AuthUiState).mobile}&expiresIn=$expiresInSeconds&reset=${if (kind == 1) 1 else 0}")
}
