/*
 * Compose lambda that renders a whole auth screen with the captured NavController and
 * LoginViewModel: variant 0 draws LoginScreen, and any other value draws RegistrationScreen. The
 * caller's changed bits are ignored. Each call passes d0.m_2.w(1) and a default mask of 0, so no
 * parameter is treated as defaulted.
 */
package app.login;

import v5.e0_2;

public final class ScreenStateAction implements kotlin.jvm.functions.Function2 {

    public final int variant;

    public final androidx.navigation.NavController navController;

    public final LoginViewModel viewModel;

    /**
     * flags is accepted but not kept.
     */
    public ScreenStateAction(androidx.navigation.NavController navController, LoginViewModel loginViewModel, int flags, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        androidx.navigation.NavController navController = this.navController;
        LoginViewModel loginViewModel = this.viewModel;
        switch (variant) {
            case 0: {
                int changed = d0.m_2.w(1);
                LoginScreenKt.LoginScreen(navController, loginViewModel, composer, changed, 0);
                return e0_2.a;
            }
            default: {
                int changed = d0.m_2.w(1);
                RegistrationForm.RegistrationScreen(navController, loginViewModel, composer, changed, 0);
                return e0_2.a;
            }
        }
    }
}
