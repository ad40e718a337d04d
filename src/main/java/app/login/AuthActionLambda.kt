/*
 * Turns a tap on the login and reset screens into a LoginViewModel call chosen by kind. The two
 * states carry a different value type per kind (String, Int, AuthUiState or Boolean), so each
 * branch casts them and throws if a state holds anything else. Suspending calls run in
 * viewModelScope, so they keep going after the tap returns.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.home.OtpAction
import app.home.OtpRouteAction
import app.home.ResetOtpAction
import app.wallet.ui.NavigationAction
import kotlinx.coroutines.launch

// Click callback for the auth screens; kind selects which action runs.
internal class AuthActionLambda(
    val viewModel: LoginViewModel,
    val nameState: MutableState<Any?>,
    val passwordState: MutableState<Any?>,
    val navigator: NavController,
    val kind: Int,
) : Function0<Unit> {
    /**
     * Builds kind 3, which falls to the else branch. Only the parameter order tells it apart from
     * the next constructor, so swapping navigator and nameState quietly selects a different
     * action.
     */
    constructor(
        viewModel: LoginViewModel,
        nameState: MutableState<Any?>,
        navigator: NavController,
        passwordState: MutableState<Any?>,
    ) : this(viewModel, nameState, passwordState, navigator, 3)

    /**
     * Builds kind 1. Kinds 0 and 2 can be built only through the primary constructor.
     */
    constructor(
        viewModel: LoginViewModel,
        navigator: NavController,
        nameState: MutableState<Any?>,
        passwordState: MutableState<Any?>,
    ) : this(viewModel, nameState, passwordState, navigator, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                val name = nameState.value as String
                val password = passwordState.value as String
                val onDone = NavigationAction(navigator, 6)
                // Both fields are read at tap time, so the latest typed text is sent.
                // NavigationAction 6 runs only when submitAuthCoroutine invokes the callback it is
                // given.
                viewModel.viewModelScope.launch { viewModel.submitAuthCoroutine(name, password) { onDone() } }
            }

            1 -> {
                val onDone = NavigationAction(navigator, 7)
                // Here nameState holds an Int step. 0 refreshes the account, 2 resends the OTP,
                // and any other value, such as 1, requests a login OTP with a null first argument.
                val value = nameState.value as Int
                if (value != 0) {
                    if (value != 2) {
                        viewModel.requestLoginOtp(
                            null,
                            OtpAction(navigator, passwordState),
                        )
                    } else {
                        viewModel.viewModelScope.launch { viewModel.resendOtpCoroutine { onDone() } }
                    }
                } else {
                    viewModel.viewModelScope.launch { viewModel.refreshAccount(onDone) }
                }
            }

            2 -> {
                if ((nameState.value as AuthUiState).mobile.length < 10) {
                    viewModel.setErrorMessage("برای بازیابی رمز، ابتدا شماره موبایل را وارد کنید")
                } else {
                    // On the first tap the flag is false, so the tap only sets it true and shows
                    // an error. The reset OTP is requested on a later tap, once the flag is true.
                    val captchaGate = passwordState.value
                    val authenticated = captchaGate as Boolean
                    if (!authenticated) {
                        passwordState.value = true
                        viewModel.setErrorMessage("برای ارسال کد، کد امنیتی را وارد کنید")
                    } else {
                        viewModel.requestLoginOtp("reset", ResetOtpAction(navigator, nameState))
                    }
                }
            }

            else -> {
                // Reads the same Int step as kind 1, but only 0 requests an OTP; every other value
                // submits the captcha.
                if ((nameState.value as Int) == 0) {
                    viewModel.requestLoginOtp(
                        null,
                        OtpRouteAction(navigator, passwordState),
                    )
                } else {
                    val screenActions = NavigationAction(navigator, 15)
                    viewModel.viewModelScope.launch { viewModel.submitCaptcha(screenActions) }
                }
            }
        }
    }
}
