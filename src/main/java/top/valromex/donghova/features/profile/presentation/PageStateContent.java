/*
 * Replays one of two page composables with the captured NavController and ProfileViewModel3.
 * Variant 0 calls ProfileScreen.profilePage, and any other value calls
 * ProfileComposables.detailsPage.
 */
package top.valromex.donghova.features.profile.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageStateContent implements Function2 {

    public final int variant;

    public final androidx.navigation.NavController navController;

    public final ProfileViewModel3 viewModel;

    /**
     * changed is not stored. Both branches pass the constant 1 through d0.m_2.w instead.
     */
    public PageStateContent(androidx.navigation.NavController navController, ProfileViewModel3 viewModel, int changed, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ProfileViewModel3 viewModel = this.viewModel;
        androidx.navigation.NavController navController = this.navController;
        // Only 0 selects profilePage. Every other value, such as 1 or 2, falls to detailsPage, and
        // both return Unit.
        switch (variant) {
            case 0:
                int updatedChanged = d0.m_2.w(1);
                ProfileScreen.profilePage(navController, viewModel, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                int updatedChangedDefault = d0.m_2.w(1);
                ProfileComposables.detailsPage(navController, viewModel, composer, updatedChangedDefault);
                return Unit.INSTANCE;
        }
    }
}
