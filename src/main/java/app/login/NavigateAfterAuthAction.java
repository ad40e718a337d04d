/*
 * Action that leaves the auth screen through the NavController. It goes to home unless the view
 * model allows submission; in that case it opens the name-completion route with the current
 * mobile, OTP and registration flag. The two variants differ only in the DispatchFunction code
 * passed to navigate, 10 or 14.
 */
package app.login;

import app.dispatch.DispatchFunction;

import v5.e0_2;

public final class NavigateAfterAuthAction implements kotlin.jvm.functions.Function0 {

    public final int variant;

    public final LoginViewModel viewModel;

    public final androidx.navigation.NavController navController;

    public NavigateAfterAuthAction(LoginViewModel loginViewModel, androidx.navigation.NavController navController, int variant) {
        this.variant = variant;
        this.viewModel = loginViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        LoginViewModel loginViewModel = this.viewModel;
        androidx.navigation.NavController navController = this.navController;
        switch (variant) {
            case 0:
                String str = "home";
                // canSubmit picks the target; when it is false the route stays home and the UI
                // state is never read.
                if (loginViewModel.canSubmit()) {
                    kotlinx.coroutines.flow.StateFlow<AuthUiState> stateFlow = loginViewModel.getUiState();
                    boolean needsRegistration = stateFlow.getValue().getNeedsRegistration();
                    // Values are appended as they are. Example: mobile 5551234, otp 1234 and
                    // needsRegistration true give
                    // auth/complete-name?mobile=5551234&otp=1234&needsRegistration=true.
                    StringBuilder buildStringBuilder = new StringBuilder("auth/complete-name?mobile=").append(stateFlow.getValue().getMobile()).append("&otp=").append(stateFlow.getValue().getOtp()).append("&needsRegistration=");
                    buildStringBuilder.append(needsRegistration);
                    str = buildStringBuilder.toString();
                }
                navController.navigate(str, (kotlin.jvm.functions.Function1) new DispatchFunction(10));
                return e0_2.a;
            default:
                String str2 = "home";
                if (loginViewModel.canSubmit()) {
                    kotlinx.coroutines.flow.StateFlow<AuthUiState> stateFlow2 = loginViewModel.getUiState();
                    boolean needsRegistration2 = stateFlow2.getValue().getNeedsRegistration();
                    StringBuilder buildStringBuilder2 = new StringBuilder("auth/complete-name?mobile=").append(stateFlow2.getValue().getMobile()).append("&otp=").append(stateFlow2.getValue().getOtp()).append("&needsRegistration=");
                    buildStringBuilder2.append(needsRegistration2);
                    str2 = buildStringBuilder2.toString();
                }
                navController.navigate(str2, (kotlin.jvm.functions.Function1) new DispatchFunction(14));
                return e0_2.a;
        }
    }
}
