/*
 * Draws the playback speed picker as composable content: a column with a header text and then one
 * clickable row per entry in speeds. A row is marked as selected when its value equals
 * currentSpeed, and clicking it passes that value to onSpeedSelected. Every composable node and
 * replace group opened here is closed in the same pass, so the Composer's group stack stays
 * balanced. Rows are emitted in list order. An empty list leaves only the header.
 */
package player.ui;

import Y.K1_2;
import Y.K2_2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.y0_2;

import app.chat.ui.Icons;
import app.persian.PersianNumbers;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.Iterator;
import java.util.List;

import theme.ThemeColors;
import theme.ThemeFonts;

public final class PlaybackSpeedContent implements kotlin.jvm.functions.Function2 {
    public final List speeds;
    public final float currentSpeed;
    public final kotlin.jvm.functions.Function1 onSpeedSelected;

    public PlaybackSpeedContent(List speeds, float currentSpeed, kotlin.jvm.functions.Function1 onSpeedSelected) {
        this.speeds = speeds;
        this.currentSpeed = currentSpeed;
        this.onSpeedSelected = onSpeedSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composerKt = (androidx.compose.runtime.Composer) obj;
        // The low two bits of the second argument equal 2 when nothing has changed, and if the
        // Composer may also skip, the whole body is skipped and the previous output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composerKt.getSkipping()) {
            composerKt.skipToGroupEnd();
        } else {
            // Column holding the header and one row per available speed
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The same companion Modifier is reused below as the base for the header padding and
            // the icon size.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.k_2.t(y0_2.o(companion, 160), 0.0f, 6, 1);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.i.c, t0.c_2.m, composerKt, 0);
            int iHashCode = Long.hashCode(composerKt.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerKt.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterialize = k6.c_2.v(composerKt, columnModifier);
            T0.l_2.a.getClass();
            T0.I_2 nodeFactory = T0.k_2.b;
            // Without an applier no node can be emitted, so the method stops here by throwing
            // instead of building a half-made column.
            if (composerKt.getApplier() == null) {
                d0.m_2.n();
                throw null;
            }
            // A new node is created only while the Composer is inserting; on recomposition the
            // existing node is reused and the d0.m_2 calls below refresh its policy, locals, key
            // hash and modifier.
            composerKt.startReusableNode();
            if (composerKt.getInserting()) {
                composerKt.createNode(nodeFactory);
            } else {
                composerKt.useNode();
            }
            d0.m_2.t(T0.k_2.e, composerKt, columnPolicy);
            d0.m_2.t(T0.k_2.d, composerKt, localMap);
            d0.m_2.m(composerKt, iHashCode, T0.k_2.f);
            d0.m_2.q(composerKt, T0.k_2.g);
            d0.m_2.t(T0.k_2.c, composerKt, modifierMaterialize);
            long jCopyWithAlpha = A0.x_2.c(0.5f, A0.x_2.c);
            long jTextSize = k6.e_2.t(10);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            androidx.compose.ui.text.font.FontFamily appFontFamily = ThemeFonts.primary;
            float padding = 14;
            // The header is emitted before the loop, so it always comes first in the column even
            // when speeds is empty.
            K2_2.b("سرعت پخش", androidx.compose.foundation.layout.k_2.s(companion, padding, 8), jCopyWithAlpha, jTextSize, null, fontWeight, appFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerKt, 1597878, 0, 261928);
            // This replace group wraps the whole loop, so a change in the number of speeds is
            // handled inside one group; it is closed right before the column's endNode.
            composerKt.startReplaceGroup(1837226608);
            Iterator it = speeds.iterator();
            while (it.hasNext()) {
                // Each element must be a Number; its floatValue is used, so an Integer 2 is
                // treated as 2.0f.
                float fFloatValue = ((Number) it.next()).floatValue();
                // Exact float equality: 1.25f is selected only when currentSpeed is exactly 1.25f,
                // so a value like 1.2500001f selects no row.
                int selected = fFloatValue == currentSpeed ? 1 : 0;
                androidx.compose.ui.Modifier rowBase = y0_2.d(companion, 1.0f);
                composerKt.startReplaceGroup(2051817290);
                kotlin.jvm.functions.Function1 onSelected = onSpeedSelected;
                // The click lambda is rebuilt only when the callback or this row's speed changes,
                // or when nothing has been remembered yet; otherwise the remembered instance is
                // reused, which keeps the row's click modifier stable.
                boolean zChanged = composerKt.changed(onSelected) | composerKt.changed(fFloatValue);
                Object objRememberedValue = composerKt.rememberedValue();
                if (zChanged || objRememberedValue == d0.u_2.a) {
                    objRememberedValue = new K1_2(onSelected, fFloatValue, 2);
                    composerKt.updateRememberedValue(objRememberedValue);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) objRememberedValue;
                composerKt.endReplaceGroup();
                // The selected speed gets a tinted background and a trailing icon
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.k_2.s(t.z_2.e(t.z_2.k(rowBase, false, null, onClick, 15), selected != 0 ? A0.x_2.c(0.12f, ThemeColors.primary) : A0.x_2.f, A0.G_2.b), padding, 9);
                androidx.compose.ui.Alignment.Vertical alignmentCompanion = t0.c_2.k;
                // Each row is its own node with its own key hash and local map, built with the
                // same create-or-reuse steps as the column.
                MeasurePolicy rowPolicy = androidx.compose.foundation.layout.s0_2.a(androidx.compose.foundation.layout.i.a, alignmentCompanion, composerKt, 48);
                int iHashCode2 = Long.hashCode(composerKt.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composerKt.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifierMaterialize2 = k6.c_2.v(composerKt, rowModifier);
                T0.l_2.a.getClass();
                T0.I_2 rowNodeFactory = T0.k_2.b;
                if (composerKt.getApplier() == null) {
                    d0.m_2.n();
                    throw null;
                }
                composerKt.startReusableNode();
                if (composerKt.getInserting()) {
                    composerKt.createNode(rowNodeFactory);
                } else {
                    composerKt.useNode();
                }
                d0.m_2.t(T0.k_2.e, composerKt, rowPolicy);
                d0.m_2.t(T0.k_2.d, composerKt, rowLocalMap);
                d0.m_2.m(composerKt, iHashCode2, T0.k_2.f);
                d0.m_2.q(composerKt, T0.k_2.g);
                d0.m_2.t(T0.k_2.c, composerKt, modifierMaterialize2);
                // Speed 1.0f shows a fixed word; any other speed shows its float string plus "x",
                // turned into Persian digits, e.g. 1.5f becomes "1.5x" and 2f becomes "2.0x"
                // before conversion.
                String label = fFloatValue == 1.0f ? "عادی" : PersianNumbers.toPersianDigits(fFloatValue + "x");
                long textColor = selected != 0 ? ThemeColors.primary : A0.x_2.c;
                long jTextSize2 = k6.e_2.t(12);
                androidx.compose.ui.text.font.FontWeight fontWeight2 = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                androidx.compose.ui.text.font.FontFamily appFontFamily2 = ThemeFonts.primary;
                if (!(1.0f > 0.0d)) {
                    A.a_2.a("invalid weight; must be greater than zero");
                }
                // The label gets weight 1 with fill true, so it takes the row's free width and
                // pushes the icon to the far end.
                K2_2.b(label, new androidx.compose.foundation.layout.f0_2(1.0f, true), textColor, jTextSize2, null, fontWeight2, appFontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, composerKt, 1597440, 0, 261928);
                // This group wraps the conditional icon so rows with and without it keep matching
                // group structures across recompositions.
                composerKt.startReplaceGroup(1881513125);
                if (selected != 0) {
                    androidx.compose.ui.graphics.vector.ImageVector iconSource = Icons.Speed;
                    long iconTint = ThemeColors.primary;
                    Y.d0_2.a(iconSource, null, y0_2.k(companion, 16), iconTint, composerKt, 432);
                }
                composerKt.endReplaceGroup();
                // Closes the row node opened above; it must come after the icon group ends, or the
                // icon would land outside the row.
                composerKt.endNode();
            }
            composerKt.endReplaceGroup();
            // Closes the column node; the speed-loop group must already be closed at this point,
            // as it is on the line before.
            composerKt.endNode();
        }
        return v5.e0_2.a;
    }
}
