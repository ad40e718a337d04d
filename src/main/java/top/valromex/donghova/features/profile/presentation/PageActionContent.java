/*
 * Replays one of two composables with the captured text and dark flag. Variant 0 calls
 * ProfileScreen.headerText, and any other value calls ProfileComposables.sectionHeader.
 */
package top.valromex.donghova.features.profile.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageActionContent implements Function2 {

    public final int variant;

    public final String text;

    public final boolean dark;

    /**
     * changed is not stored. invoke uses the constants 1 and 7 for the two branches instead.
     */
    public PageActionContent(String text, boolean dark, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        switch (variant) {
            case 0:
                int updatedChanged = d0.m_2.w(1);
                ProfileScreen.headerText(this.text, this.dark, composer, updatedChanged);
                return Unit.INSTANCE;
            // Any variant other than 0 lands here, for example 1 or -3.
            default:
                int updatedChangedDefault = d0.m_2.w(7);
                ProfileComposables.sectionHeader(this.text, this.dark, composer, updatedChangedDefault);
                return Unit.INSTANCE;
        }
    }
}
