/*
 * Turns a stored screen index and NavController into one composable call, so a single Function2
 * class can be handed wherever a screen body is expected. invoke runs the branch chosen at
 * construction and returns the same e0_2.a value on every path.
 */
package app.ui.status;

import kotlin.jvm.functions.Function2;

import d0.m_2;
import androidx.compose.runtime.Composer;

import app.home.SplashScreenKt;

import androidx.navigation.NavController;

import top.valromex.donghova.features.profile.presentation.ProfileScreensKt;

import v5.e0_2;

/**
 * One class serves several screens. $index picks the composable to call, and any value other than
 * 0 to 4 falls through to the default branch and the splash.
 */
public final class ProfileActionLambda implements Function2 {
    public final int $index;
    public final NavController $viewModel;

    /**
     * Only kind and navController are kept; flags is accepted but neither stored nor read, so
     * instances that differ only in flags behave the same.
     */
    public ProfileActionLambda(NavController navController, int flags, int kind) {
        this.$index = kind;
        this.$viewModel = navController;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The caller's change value is unboxed and dropped; every branch instead passes the result
        // of m_2.w(1) to its screen.
        int changed;
        switch (this.$index) {
            case 0:
                changed = m_2.w(1);
                WatchPartyKt.WatchPartyRoute(this.$viewModel, composer, changed);
                return e0_2.a;
            case 1:
                changed = m_2.w(1);
                ProfileScreensKt.GuideScreen(this.$viewModel, composer, changed);
                return e0_2.a;
            case 2:
                changed = m_2.w(1);
                ProfileScreensKt.ContactScreen(this.$viewModel, composer, changed);
                return e0_2.a;
            case 3:
                changed = m_2.w(1);
                ProfileScreensKt.AboutScreen(this.$viewModel, composer, changed);
                return e0_2.a;
            case 4:
                changed = m_2.w(1);
                ProfileScreensKt.TermsScreen(this.$viewModel, composer, changed);
                return e0_2.a;
            default:
                changed = m_2.w(1);
                SplashScreenKt.SplashScreen(this.$viewModel, composer, changed);
                return e0_2.a;
        }
    }
}
