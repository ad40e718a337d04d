/*
 * Composable body for a list of episodes, run with a Composer and a change mask. An empty list
 * lays out a padded column holding a single themed text message. A non-empty list shows a
 * three-column lazy grid, and its item builder is a DispatchLambda remembered across
 * recompositions, keyed on the list and the NavController.
 */
package app.download.ui;

import Y.K2_2;

import app.functions.DispatchLambda;
import androidx.compose.runtime.CompositionLocalMap;
import app.theme.LocalThemeFlag;
import theme.ThemeColors;

import java.util.List;

public final class EpisodeListContent implements kotlin.jvm.functions.Function2 {
    public final List episodes;
    public final androidx.navigation.NavController onSelect;

    public EpisodeListContent(List list, androidx.navigation.NavController navController) {
        this.episodes = list;
        this.onSelect = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Low two bits equal to 2 mean no input changed; if the composer can also skip, the whole
        // body is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List list = this.episodes;
            // The empty and non-empty paths use different replace-group keys, so Compose treats
            // them as separate content when the list switches between empty and non-empty.
            if (list.isEmpty()) {
                composer.startReplaceGroup(-822948738);
                // The boolean read from LocalThemeFlag later picks the message color through
                // ThemeColors.colorOf.
                boolean z = (Boolean) composer.consume(LocalThemeFlag.key);
                float f = 24;
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.i.d, t0.c_2.n, composer, 54);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap current = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.k_2.r(androidx.compose.foundation.layout.y0_2.c, f);
                androidx.compose.ui.Modifier materializedModifier = k6.c_2.v(composer, paddedModifier);
                T0.l_2.a.getClass();
                T0.I_2 composeUpdater = T0.k_2.b;
                // From here the column node is emitted by hand: a new node while inserting, a
                // reused one otherwise. Its measure policy, locals, key hash and padded modifier
                // are set before the text child is added, and endNode closes it.
                if (composer.getApplier() == null) d0.m_2.n();
                composer.startReusableNode();
                if (composer.getInserting()) composer.createNode(composeUpdater);
                else composer.useNode();
                d0.m_2.t(T0.k_2.e, composer, columnPolicy);
                d0.m_2.t(T0.k_2.d, composer, current);
                d0.m_2.m(composer, hashCode, T0.k_2.f);
                d0.m_2.q(composer, T0.k_2.g);
                d0.m_2.t(T0.k_2.c, composer, materializedModifier);
                K2_2.b("\u0641\u0639\u0644\u0627\u064b \u062f\u0648\u0646\u06af\u0647\u0648\u0627\u06cc\u06cc \u062f\u0631 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0646\u06cc\u0633\u062a\n\u0628\u0639\u062f\u0627\u064b \u0633\u0631 \u0628\u0632\u0646", null, ThemeColors.colorOf(z), k6.e_2.t(13), null, null, null, 0L, null, new n1.k_2(3), k6.e_2.t(22), 0, false, 0, 0, null, composer, 24582, 48, 259050);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-822322135);
                // Three fixed columns; the spacings of 10 and 8 are passed to the grid call for
                // its two axes.
                androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(3);
                float f2 = 14;
                androidx.compose.foundation.layout.o0_2 contentPadding = new androidx.compose.foundation.layout.o0_2(f2, 8, f2, 40);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical smallSpacing = androidx.compose.foundation.layout.i.g(8);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical largeSpacing = androidx.compose.foundation.layout.i.g(10);
                composer.startReplaceGroup(1636051716);
                // The item builder is rebuilt only when the list or NavController instance
                // changed, or when the slot still holds d0.u_2.a. Otherwise the same lambda
                // instance is reused, so the grid is not handed a new content function on every
                // recomposition.
                boolean changedAny = composer.changedInstance(list) | composer.changedInstance(this.onSelect);
                Object rememberedValue = composer.rememberedValue();
                if (changedAny || rememberedValue == d0.u_2.a) {
                    List list2 = list;
                    DispatchLambda dispatchLambda = new DispatchLambda(list2, this.onSelect, 25);
                    composer.updateRememberedValue(dispatchLambda);
                    rememberedValue = dispatchLambda;
                }
                composer.endReplaceGroup();
                u6.l_2.b(columns, null, null, contentPadding, largeSpacing, smallSpacing, null, false, null, (kotlin.jvm.functions.Function1) rememberedValue, composer, 1772544, 918);
                composer.endReplaceGroup();
            }
        }
        return v5.e0_2.a;
    }
}
