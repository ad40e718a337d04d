/*
 * Renders one numbered entry through ProfileScreensKt.NumberedItem, showing the zero-based index
 * as a one-based number next to its text in the chosen theme. Both kind values lead to the same
 * call, so kind does not change the output.
 */
package top.valromex.donghova.features.profile.presentation;

import core.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ProfileIndexedContent implements Function2 {
    public final int kind;
    public final int index;
    public final String text;
    public final boolean isLightTheme;

    public ProfileIndexedContent(int index, String text, boolean isLightTheme, int kind) {
        this.kind = kind;
        this.index = index;
        this.text = text;
        this.isLightTheme = isLightTheme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // When the changed bits are 2 and the composer can skip, the entry is left as
                    // it was last drawn.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Converts the zero-based position to the displayed number: index 0 shows
                        // 1, and index 4 shows 5.
                        int number = index + 1;
                        boolean lightTheme = this.isLightTheme;
                        ProfileScreensKt.NumberedItem(number, text, lightTheme, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        int number = index + 1;
                        boolean lightTheme = this.isLightTheme;
                        ProfileScreensKt.NumberedItem(number, text, lightTheme, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
