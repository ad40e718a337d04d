package app.login;

import app.common.Helpers;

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

    /**
     * Both branches build the same route and differ only in the DispatchFunction code passed to
     * navigation: 10 for variant 0 and 14 otherwise.
     */
    @Override
    public final Object invoke() {
        int variant = this.variant;
        LoginViewModel loginViewModel = this.viewModel;
        androidx.navigation.NavController navController = this.navController;
        switch (variant) {
            case 0:
                String str = "home";
                // When canSubmit is false, the target stays "home". Otherwise fields from uiState
                // are appended unencoded, for example mobile 5, otp 1234 and true give
                // "auth/complete-name?mobile=5&otp=1234&needsRegistration=true".
                if (loginViewModel.canSubmit()) {
                    c6.E_2 stateFlow = loginViewModel.uiState;
                    boolean needsRegistration = ((AuthUiState) stateFlow.e.getValue()).needsRegistration;
                    StringBuilder buildStringBuilder = Helpers.buildStringBuilder("auth/complete-name?mobile=", ((AuthUiState) stateFlow.e.getValue()).mobile, "&otp=", ((AuthUiState) stateFlow.e.getValue()).otp, "&needsRegistration=");
                    buildStringBuilder.append(needsRegistration);
                    str = buildStringBuilder.toString();
                }
                navController.navigate(str, new DispatchFunction(10));
                return e0_2.a;
            default:
                String str2 = "home";
                if (loginViewModel.canSubmit()) {
                    c6.E_2 stateFlow2 = loginViewModel.uiState;
                    boolean needsRegistration2 = ((AuthUiState) stateFlow2.e.getValue()).needsRegistration;
                    StringBuilder buildStringBuilder2 = Helpers.buildStringBuilder("auth/complete-name?mobile=", ((AuthUiState) stateFlow2.e.getValue()).mobile, "&otp=", ((AuthUiState) stateFlow2.e.getValue()).otp, "&needsRegistration=");
                    buildStringBuilder2.append(needsRegistration2);
                    str2 = buildStringBuilder2.toString();
                }
                navController.navigate(str2, new DispatchFunction(14));
                return e0_2.a;
        }
    }
}
