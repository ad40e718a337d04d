/*
 * Handles a callback value according to kind. For kind 0 and for every kind other than 0, 1 or 2,
 * it casts the argument to a String and launches viewModel.confirm with it in the view model's
 * scope. When confirm calls its completion, it runs a NavigateAfterAuthAction built with 0 or 1
 * respectively. Kinds 1 and 2 ignore the argument, pick a route from the view model's state and
 * navigate to it, differing only in the number given to NavOptionsLambda.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.dispatch.DispatchFunction as NavOptionsLambda
import kotlinx.coroutines.launch
import androidx.navigation.NavController

internal class AuthNavigator(
    val viewModel: LoginViewModel,
    val navController: NavController,
    val kind: Int,
) : (Any?) -> Unit {
    // kind 0 and the others past 2 take a session id; kind 1 and 2 take the sign-in result and navigate

    override fun invoke(p1Raw: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the argument is null or not a String.
                val p1 = p1Raw as String
                val onFinish = NavigateAfterAuthAction(viewModel, navController, 0)
                viewModel.viewModelScope.launch { viewModel.confirm(p1) { onFinish.invoke() } }
            }
            1 -> {
                // When canSubmit is true, the route carries the current uiState values as query
                // parameters: mobile 0912, otp 1234 and needsRegistration true give
                // auth/complete-name?mobile=0912&otp=1234&needsRegistration=true; otherwise the
                // target is home.
                val route = if (viewModel.canSubmit()) {
                    val needsRegistration = viewModel.uiState.value.needsRegistration
                    "auth/complete-name?mobile=${viewModel.uiState.value.mobile}&otp=${viewModel.uiState.value.otp}&needsRegistration=$needsRegistration"
                } else "home"
                navController.navigate(route) { NavOptionsLambda(17).invoke(this) }
            }
            2 -> {
                val route = if (viewModel.canSubmit()) {
                    val needsRegistration = viewModel.uiState.value.needsRegistration
                    "auth/complete-name?mobile=${viewModel.uiState.value.mobile}&otp=${viewModel.uiState.value.otp}&needsRegistration=$needsRegistration"
                } else "home"
                navController.navigate(route) { NavOptionsLambda(15).invoke(this) }
            }
            else -> {
                // Negative kinds land here as well and behave like kind 0, except that
                // NavigateAfterAuthAction gets 1.
                val p1 = p1Raw as String
                val onFinish = NavigateAfterAuthAction(viewModel, navController, 1)
                viewModel.viewModelScope.launch { viewModel.confirm(p1) { onFinish.invoke() } }
            }
        }
    }
}
