/*
 * Composable content that hands text to K2_2.b. The text color comes from ThemeColors.labelColor
 * for the dark flag, the size is 14, and the alignment value depends on alignLeft.
 */
package top.valromex.donghova.features.profile.presentation;

import Y.K2_2;

import androidx.compose.foundation.layout.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ThemeColors;

public final class LabelContent implements Function2 {

    public final boolean dark;

    public final boolean alignLeft;

    public final String text;

    public LabelContent(String text, boolean dark, boolean alignLeft) {
        this.dark = dark;
        this.alignLeft = alignLeft;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // Only the low two bits of the changed mask are tested. When they equal 2 and the composer
        // reports it is skipping, the group is skipped and the earlier output stays.
        int changedBits = ((Number) p2).intValue() & 3;
        int rightAlignment = 2;
        if (changedBits == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int stable = ThemeColors.stable;
            long color = ThemeColors.labelColor(this.dark);
            long fontSize = k6.e_2.t(14);
            // alignLeft true gives 1, and false gives the 2 held in rightAlignment. The chosen int
            // is wrapped in n1.k_2 and passed as the textAlign argument.
            int alignment = this.alignLeft ? 1 : rightAlignment;
            androidx.compose.ui.Modifier modifier = y0_2.d(androidx.compose.ui.Modifier.Companion, 1.0F);
            n1.k_2 textAlign = new n1.k_2(alignment);
            K2_2.b(this.text, modifier, color, fontSize, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
        }
        return Unit.INSTANCE;
    }
}
