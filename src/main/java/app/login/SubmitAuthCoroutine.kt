/*
 * Submits the name form either as a new registration or as a profile update, chosen by
 * needsRegistration. Blank input is rejected with an error before loading starts or any request is
 * made. Both paths trim the name and send a blank extra as null; success stores the user, clears
 * needsRegistration and calls onSuccess, while failure stores a localized error.
 */
package app.login

import app.session.SessionState
import kotlinx.coroutines.flow.update
import app.network.Failure
import app.network.Success

internal suspend fun LoginViewModel.submitAuthCoroutine(
    input: String,
    extra: String,
    onSuccess: () -> Unit,
) {
    if (input.isBlank()) {
        state.update { it.copy(error = "نام را وارد کن") };
        return;
    }
    val current = state.value;
    state.update { it.copy(isLoading = true) };
    val result = if (current.needsRegistration) {
        repo.register(
            current.mobile,
            current.otp,
            input.trim(),
            if (extra.isBlank()) null else extra,
            if (current.referralCode.isBlank()) null else current.referralCode,
        );
    } else {
        repo.updateProfile(input.trim(), if (extra.isBlank()) null else extra);
    };
    when (result) {
        is Success -> {
            state.update {
                it.copy(
                    isLoading = false,
                    user = result.value as SessionState,
                    needsRegistration = false,
                )
            };
            onSuccess.invoke();
        }
        is Failure -> {
            state.update { it.copy(isLoading = false, error = localizeError(result.error.message())) };
        }
    }
}
