/*
 * Content lambda that shows a ButtonKt.column with 20 padding all round and spacing built from 12.
 * The column is filled by a CoinsScreenBuilder created from the theme flag, the context, the
 * NavController and variant 6. The builder is remembered, and it is replaced when the theme flag
 * changes or when a different Context or NavController instance is passed.
 */
package top.valromex.donghova.features.profile.presentation;

import android.content.Context;

import app.wallet.ui.CoinsScreenBuilder;

import core.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.player.ButtonKt;

import androidx.navigation.NavController;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

public final class ProfileActionButtonContent implements Function2 {
    public final boolean isLightTheme;
    public final Context context;
    public final NavController navController;

    public ProfileActionButtonContent(boolean isLightTheme, Context context, NavController navController) {
        this.isLightTheme = isLightTheme;
        this.context = context;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float padding = 20;
            androidx.compose.foundation.layout.o0_2 contentPadding = new androidx.compose.foundation.layout.o0_2(
                    padding, padding, padding, padding);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = androidx.compose.foundation.layout.i.g(12);
            composer.startReplaceGroup(-2056895749);
            boolean lightTheme = this.isLightTheme;
            boolean changedTheme = composer.changed(lightTheme);
            Context context = this.context;
            // The non-short-circuit | makes changedInstance run for both context and navController
            // on every pass, even when the theme has already changed. Each check reads its own
            // slot, and skipping one would misalign the slots that follow.
            boolean invalid = changedTheme | composer.changedInstance(context);
            NavController navController = this.navController;
            boolean invalidAll = invalid | composer.changedInstance(navController);
            // Empty means nothing has been stored yet, as on the first composition, so the builder
            // is created even when no key changed.
            Object remembered = composer.rememberedValue();
            if (invalidAll || remembered == ComposerCompanion.Empty) {
                remembered = new CoinsScreenBuilder(lightTheme, context, navController, 6);
                composer.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            composer.endReplaceGroup();
            ButtonKt.column(null, null, contentPadding, spacing, null, null, false, null, content, composer, 24960,
                    491);
        }
        return Unit.INSTANCE;
    }
}
