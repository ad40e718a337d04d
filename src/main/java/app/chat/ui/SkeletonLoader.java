/*
 * Draws loading placeholders: SkeletonList lays out a full-width column of count rows, each an
 * avatar box beside a column of two text-line boxes, and SkeletonBox draws every box. Each box is
 * sized, shaped and filled with a horizontal three-stop gradient in theme-dependent colors whose
 * ends move with an animated translate value. Both functions follow one pattern: merge change
 * bits, skip when nothing changed, apply defaults, emit nodes, then register a lambda class that
 * replays the call.
 */
package app.chat.ui;

import app.theme.LocalThemeFlag;
import theme.ThemeColors;

import A0.N_2;

import T0.I_2;

import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.y0_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import r.L_2;
import r.M_2;
import r.P_2;
import r.c0_2;

import t.K0_2;

public abstract class SkeletonLoader {
    public static final void SkeletonList(androidx.compose.ui.Modifier.Companion modifier, int count, float avatarSize, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(669671401);
        int dirty = changed | 6;
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty = changed | 0x186;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(avatarSize) ? 256 : 128;
        }
        androidx.compose.ui.Modifier.Companion currentModifier;
        // With nothing changed and skipping allowed, the earlier column is kept and the passed
        // modifier goes to the restart lambda.
        if ((dirty & 0x93) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            currentModifier = androidx.compose.ui.Modifier.Companion;
            if (sizeDefault != 0) {
                // Example: with defaults = 4 every avatar box is 72 by 72 on this path, and the
                // restart lambda also receives 72.
                avatarSize = 72;
            }
            androidx.compose.ui.Modifier fillWidth = y0_2.d(currentModifier, 1.0F);
            // gap is used by k_2.s with 16, by the column spacing, after each avatar and as the
            // second bar's height, so changing it moves all four.
            float gap = 12;
            androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.k_2.s(fillWidth, 16, gap);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = androidx.compose.foundation.layout.i.g(gap);
            androidx.compose.ui.Alignment.Horizontal startAlignment = t0.c_2.m;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.x_2.a(columnArrangement, startAlignment, composer2, 6);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = k6.c_2.v(composer2, padded);
            I_2 nodeFactory = T0.k_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            d0.m_2.t(T0.k_2.e, composer2, columnPolicy);
            d0.m_2.t(T0.k_2.d, composer2, localMap);
            d0.m_2.m(composer2, keyHash, T0.k_2.f);
            d0.m_2.q(composer2, T0.k_2.g);
            d0.m_2.t(T0.k_2.c, composer2, materialized);
            // The replace group wraps the loop so the variable number of rows has its own group;
            // with count zero or less the column has no children.
            composer2.startReplaceGroup(1706749787);
            for (int index = 0; index < count; index++) {
                androidx.compose.ui.Alignment.Vertical centerVertically = t0.c_2.k;
                MeasurePolicy rowPolicy = s0_2.a(androidx.compose.foundation.layout.i.a, centerVertically, composer2, 48);
                int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = k6.c_2.v(composer2, currentModifier);
                I_2 rowNodeFactory = T0.k_2.b;
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(rowNodeFactory);
                } else {
                    composer2.useNode();
                }
                T0.j_2 setPolicy = T0.k_2.e;
                d0.m_2.t(setPolicy, composer2, rowPolicy);
                T0.j_2 setLocals = T0.k_2.d;
                d0.m_2.t(setLocals, composer2, rowLocalMap);
                Integer boxedKeyHash = rowKeyHash;
                T0.j_2 setKeyHash = T0.k_2.f;
                d0.m_2.m(composer2, boxedKeyHash, setKeyHash);
                T0.g_2 nodeHook = T0.k_2.g;
                d0.m_2.q(composer2, nodeHook);
                T0.j_2 setModifier = T0.k_2.c;
                d0.m_2.t(setModifier, composer2, rowMaterialized);
                // Width and height both get avatarSize, so its change bits in dirty are shifted
                // into the two slots SkeletonBox reads (changed & 6 and changed & 0x30); defaults
                // 4 turns the null modifier into Modifier.Companion.
                SkeletonBox(avatarSize, avatarSize, null, I.e_2.a(14), composer2, dirty >> 6 & 0xe | dirty >> 3 & 0x70, 4);
                androidx.compose.foundation.layout.k_2.d(composer2, y0_2.o(currentModifier, gap));
                if (!(1.0F > 0.0)) {
                    A.a_2.a("invalid weight; must be greater than zero");
                }
                f0_2 weightModifier = new f0_2(1.0F, true);
                androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.i.g(8),
                        startAlignment, composer2, 6);
                int textKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap textLocalMap = composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier textMaterialized = k6.c_2.v(composer2, weightModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(rowNodeFactory);
                } else {
                    composer2.useNode();
                }
                d0.m_2.t(setPolicy, composer2, textColumnPolicy);
                d0.m_2.t(setLocals, composer2, textLocalMap);
                K0_2.e(textKeyHash, composer2, setKeyHash, composer2, nodeHook);
                d0.m_2.t(setModifier, composer2, textMaterialized);
                // defaults 12 sets bits 4 and 8, so both bars get Modifier.Companion and the shape
                // I.e_2.a(8) in place of their null arguments.
                SkeletonBox(200, 15, null, null, composer2, 54, 12);
                SkeletonBox(130, gap, null, null, composer2, 54, 12);
                // Closes the text column, then the row; both must close before the next row opens,
                // and the final endNode closes the outer column.
                composer2.endNode();
                composer2.endNode();
            }
            composer2.endReplaceGroup();
            composer2.endNode();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SkeletonListLambda(currentModifier, count, avatarSize, changed, defaults));
        }
    }

    /**
     * modifier and shape may be null when defaults bit 4 or 8 is set, which swaps in
     * Modifier.Companion or I.e_2.a(8).
     */
    public static final void SkeletonBox(float width, float height, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.shape.RoundedCornerShape shape, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(55497106);
        int dirty;
        // For each parameter whose slot in changed is zero, the bit comes from composer2.changed;
        // a slot the caller already filled is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(height) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer2.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        androidx.compose.foundation.shape.RoundedCornerShape currentShape;
        if ((changed & 0xc00) == 0) {
            int shapeBits;
            // A defaulted shape is not compared and gets 1024, the same bits as an unchanged one.
            if ((defaults & 8) == 0) {
                currentShape = shape;
                if (composer2.changed(shape)) {
                    shapeBits = 2048;
                } else {
                    shapeBits = 1024;
                }
            } else {
                currentShape = shape;
                shapeBits = 1024;
            }
            dirty |= shapeBits;
        } else {
            currentShape = shape;
        }
        // When no compared argument changed and the composer may skip, nothing is emitted and the
        // previous box stays.
        if ((dirty & 0x493) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // Bit 0 of changed with valid defaults means the earlier run's defaults still hold, so
            // the defaults block is skipped.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    currentShape = I.e_2.a(8);
                }
            }
            composer2.endDefaults();
            // The dark flag picks skeletonDark and skeletonHighlightDark when true, the Light pair
            // otherwise.
            boolean isDark = (Boolean) composer2.consume(LocalThemeFlag.darkTheme);
            int stableFlags = ThemeColors.stable;
            long baseColor = isDark ? ThemeColors.skeletonDark : ThemeColors.skeletonLight;
            long highlightColor = isDark ? ThemeColors.skeletonHighlightDark : ThemeColors.skeletonHighlightLight;
            P_2 transition = r.d_2.g("skeleton", composer2, 0);
            L_2 repeatable = r.d_2.f(r.d_2.i(1400, 0, r.A_2.b, 2), c0_2.Restart, 4);
            A0.x_2[] colors = new A0.x_2[3];
            // translate is built from the skeleton transition with the bounds 0 and 1000 and the
            // repeatable spec; its g value feeds both gradient ends.
            M_2 translate = r.d_2.c(transition, 0.0F, 1000.0F, repeatable, "translate", composer2, 29112, 0);
            // Base, highlight, base puts the highlight in the middle of the 500-unit span.
            colors[0] = new A0.x_2(baseColor);
            colors[1] = new A0.x_2(highlightColor);
            colors[2] = new A0.x_2(baseColor);
            List colorList = k6.e_2.y(colors);
            // Packed offsets: the gradient spans 500 units behind the animated x position.
            long start = (long) Float.floatToRawIntBits(((Number) translate.g.getValue()).floatValue() - 500.0F) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // Each end packs x into the high 32 bits and y = 0 into the low 32, masked so the low
            // word cannot spill upward; with translate at 600 the gradient runs from x 100 to x
            // 600, at 0 from -500 to 0.
            long end = (long) Float.floatToRawIntBits(((Number) translate.g.getValue()).floatValue()) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            N_2 brush = new N_2(colorList, null, start, end);
            // Width is applied first, then height, then the shape, then the brush, and the result
            // is passed to p_2.a.
            androidx.compose.foundation.layout.p_2.a(t.z_2.d(x0.k_2.c(y0_2.f(y0_2.o(currentModifier, width), height), currentShape), brush, null, 6),
                    composer2, 0);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The lambda receives currentModifier and currentShape after defaults were applied,
            // together with the original changed and defaults.
            scope.updateScope(new SkeletonBoxLambda(width, height, currentModifier, currentShape, changed, defaults));
        }
    }
}
