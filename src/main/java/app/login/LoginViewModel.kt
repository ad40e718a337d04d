/*
 * Keeps the login screen state in one MutableStateFlow that the extension coroutines in this
 * package read and update, and gives the UI a read-only view of it. The setters clean up input and
 * clear the error shown. applyLoginResult and localizeError turn repository failures into either a
 * stored session-limit error or a message for the user. Captcha proofs come from a controller fed
 * by repo.fetchCaptcha, and the flows that use a proof call refresh on it afterwards.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.repo.AuthRepositoryImpl
import app.auth.repo.CaptchaController
import app.network.ErrorResult
import app.util2.SessionLimitError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import top.valromex.donghova.features.auth.data.CaptchaProof

@HiltViewModel
internal class LoginViewModel @Inject constructor(internal val repo: AuthRepositoryImpl) : ViewModel() {

    /**
     * The extension functions write here. uiState is the read-only view of this same flow.
     */
    val state = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = state.asStateFlow()

    internal val tokenRefresher = CaptchaController(viewModelScope) { repo.fetchCaptcha() }

    // Waits for a solved captcha; shows an error and yields null when none is available.
    internal suspend fun requestCaptchaProof(): CaptchaProof? {
        val result = tokenRefresher.solve()
        if (result.proof == null) {
            setErrorMessage(result.error ?: "کد امنیتی را وارد کنید")
        }
        return result.proof
    }

    /**
     * Null gets a generic message. Credential or authorization failures and bans get fixed
     * messages. Any other message is returned unchanged. The first two substring checks ignore
     * case, but the third phrase check does not.
     */
    internal fun localizeError(message: String?): String {
        if (message == null) return "خطا در ورود"
        if (message.contains("Invalid credentials", true) || message.contains("unauthorized", true) || message.contains("دسترسی غیرمجاز")) {
            return "شماره موبایل یا رمز عبور اشتباه است"
        }
        if (message.contains("banned", true)) {
            return "حساب شما مسدود شده است"
        }
        return message
    }

    /**
     * Keeps digits only, at most 11 of them. For example, "0912-345 67890" has 12 digits and
     * becomes "09123456789".
     */
    fun setPhoneNumber(value: String) =
        state.update { it.copy(mobile = value.filter(Char::isDigit).take(11), error = null) }

    /**
     * Same filtering as the mobile number, capped at 6 digits.
     */
    internal fun setCode(value: String) =
        state.update { it.copy(otp = value.filter(Char::isDigit).take(6), error = null) }

    internal fun setUsername(value: String) =
        state.update { it.copy(nationalId = value.trim(), error = null) }

    internal fun setPassword(value: String) =
        state.update { it.copy(password = value, error = null) }

    internal fun setErrorMessage(message: String) =
        state.update { it.copy(error = message) }

    internal fun applyLoginResult(error: ErrorResult) {
        // A session-limit error is stored rather than shown, so confirm can later read its pending
        // token. The error text is cleared.
        if (error is SessionLimitError) {
            state.update { it.copy(isLoading = false, error = null, sessionLimit = error) }
        } else {
            state.update { it.copy(isLoading = false, error = localizeError(error.message())) }
        }
    }

    /**
     * Resets only sessionLimit and leaves the error text as it is.
     */
    fun clearError() {
        state.update { it.copy(sessionLimit = null) }
    }

    fun canSubmit(): Boolean {
        // True while registration is pending, or when there is no non-blank token, which includes
        // a null user.
        return state.value.needsRegistration || state.value.user?.token.isNullOrBlank()
    }

    /**
     * Starts verifyLogin, which passes the OTP lifetime from the server to onSent on success.
     */
    fun requestLoginOtp(phone: String?, onSent: (Int) -> Unit): Job =
        viewModelScope.launch { verifyLogin(phone, onSent) }
}
