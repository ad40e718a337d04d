/*
 * Content lambda that builds a ButtonKt.column with 20 padding on each side and spacing made from
 * 12. Its content is a SessionsListBuilder created with the theme flag and variant 1. The builder
 * is kept across compositions and replaced only when isLightTheme changes or when nothing has been
 * stored yet.
 */
package top.valromex.donghova.features.profile.presentation;

import core.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.player.ButtonKt;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

public final class ProfileProgressContent implements Function2 {
    public final boolean isLightTheme;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Changed bits equal to 2, together with a composer that can skip, leave the last output
        // in place and build nothing.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float padding = 20;
            androidx.compose.foundation.layout.o0_2 contentPadding = new androidx.compose.foundation.layout.o0_2(
                    padding, padding, padding, padding);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = androidx.compose.foundation.layout.i.g(12);
            // The start and end of this replace group must stay paired around the remember, so its
            // slot sits at the same position on each pass.
            composer.startReplaceGroup(894593958);
            boolean lightTheme = this.isLightTheme;
            boolean changedTheme = composer.changed(lightTheme);
            Object remembered = composer.rememberedValue();
            if (changedTheme || remembered == ComposerCompanion.Empty) {
                remembered = new SessionsListBuilder(lightTheme, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            composer.endReplaceGroup();
            ButtonKt.column(null, null, contentPadding, spacing, null, null, false, null, content, composer, 24960,
                    491);
        }
        return Unit.INSTANCE;
    }

    public ProfileProgressContent(boolean isLightTheme) {
        this.isLightTheme = isLightTheme;
    }
}
