/*
 * Holds the title, subtitle, dark flag, enabled flag and click callback for
 * ProfileScreen.actionItem. Each invoke replays that call with the given Composer and returns
 * Unit.
 */
package top.valromex.donghova.features.profile.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmActionContent implements Function2 {

    public final String title;

    public final String subtitle;

    public final boolean dark;

    public final boolean enabled;

    public final Function0 onClick;

    /**
     * The changed argument is not stored. invoke builds its mask from the constant 1, so the mask
     * is the same on every call.
     */
    public ConfirmActionContent(String title, String subtitle, boolean dark, boolean enabled, Function0 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.dark = dark;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // The value passed on does not depend on p2 or on any captured state.
        int updatedChanged = d0.m_2.w(1);
        String title = this.title;
        String subtitle = this.subtitle;
        ProfileScreen.actionItem(title, subtitle, this.dark, this.enabled, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
