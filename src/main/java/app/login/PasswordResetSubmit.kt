/*
 * Click handler. In reset mode it validates the two password fields and writes the result to
 * errorMessage; only when that result is null does it launch viewModel.sendCode with the new
 * password and a NavigationAction. Outside reset mode it launches loginError with an AuthNavigator
 * of kind 2.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.wallet.ui.NavigationAction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import androidx.navigation.NavController

internal class PasswordResetSubmit(
    val isResetMode: Boolean,
    val viewModel: LoginViewModel,
    val password: MutableState<String>,
    val confirmPassword: MutableState<String>,
    val errorMessage: MutableState<String?>,
    val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        if (isResetMode) {
            var error: String? = null
            // Length is checked first, so a five-character password gets the length message even
            // when the confirmation also differs.
            if (password.value.length < 6) {
                error = "رمز جدید حداقل ۶ کاراکتر باشد"
            } else if (password.value != confirmPassword.value) {
                error = "تکرار رمز مطابقت ندارد"
            }
            // Writing null here also clears an earlier message once both checks pass.
            errorMessage.value = error
            if (errorMessage.value == null) {
                val newPassword = password.value
                val onDone = NavigationAction(navController, 11)
                viewModel.viewModelScope.launch { viewModel.sendCode(newPassword, onDone) }
            }
        } else {
            val onResult = AuthNavigator(viewModel, navController, 2)
            viewModel.viewModelScope.launch { viewModel.loginError(onResult) }
        }
    }
}
