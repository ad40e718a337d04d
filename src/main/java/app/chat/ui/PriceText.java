/*
 * Shows a price as a row of two texts in one Compose restart group: the price divided by ten in
 * Persian digits, then a smaller label whose color is derived from the price color. The price
 * color is the color argument when present, otherwise the theme text color for the dark flag. At
 * the end the arguments are handed to the restart scope.
 */
package app.chat.ui;

import app.persian.PersianNumbers;
import app.theme.LocalThemeFlag;
import theme.ThemeColors;

import T0.I_2;

import Y.K2_2;

import androidx.compose.foundation.layout.s0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.y0_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class PriceText {
    public static final void showPrice(long price, androidx.compose.ui.Modifier modifier, int fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, A0.x_2 color, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(610076297);
        androidx.compose.ui.Modifier currentModifier;
        androidx.compose.ui.text.font.FontWeight currentWeight;
        // Only price and color are compared with composer2.changed; if the merged mask shows no
        // change and skipping is allowed, nothing is emitted and the passed modifier and weight go
        // to the restart scope.
        if (((changed | (composer2.changed(price) ? 4 : 2) | 0xc30 | (composer2.changed(color) ? 16384 : 8192) | 0x30000) & 0x12493) == 74898 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            currentModifier = modifier;
            currentWeight = fontWeight;
        } else {
            currentModifier = androidx.compose.ui.Modifier.Companion;
            currentWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            boolean isDark = (Boolean) composer2.consume(LocalThemeFlag.darkTheme);
            // The amount is divided by ten before it is shown next to the toman label.
            long amount = price / 10;
            // The amount above truncates toward zero, so 12345 shows as 1234; a null color falls
            // back to ThemeColors.textColor(isDark), otherwise color.a is used.
            long textColor = color != null ? color.a : ThemeColors.textColor(isDark);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = t0.c_2.k;
            MeasurePolicy rowPolicy = s0_2.a(androidx.compose.foundation.layout.i.a, verticalAlignment, composer2, 48);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = k6.c_2.v(composer2, currentModifier);
            I_2 nodeFactory = T0.k_2.b;
            // The row node is created on first composition and reused on later ones; the policy,
            // locals, key hash and modifier are written onto it either way.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            d0.m_2.t(T0.k_2.e, composer2, rowPolicy);
            d0.m_2.t(T0.k_2.d, composer2, localMap);
            d0.m_2.m(composer2, keyHash, T0.k_2.f);
            d0.m_2.q(composer2, T0.k_2.g);
            d0.m_2.t(T0.k_2.c, composer2, materialized);
            K2_2.b(PersianNumbers.formatPersianNumber(amount), null, textColor, k6.e_2.t(fontSize), null, currentWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2,
                    806879232, 0, 261546);
            androidx.compose.foundation.layout.k_2.d(composer2, y0_2.o(currentModifier, 3));
            // Three quarters of fontSize, truncated to an int before conversion, so fontSize 14
            // gives 10.
            long labelSize = k6.e_2.t((int) (fontSize * 0.75));
            K2_2.b("تومان", null, A0.x_2.c(0.75F, textColor), labelSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer2, 805306374, 0, 261610);
            composer2.endNode();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledTextWrapper(price, currentModifier, fontSize, currentWeight, color, changed));
        }
    }
}
