/*
 * Builds the composable content of the week schedule: it emits one layout node and, inside it,
 * composes a weekday row, a day header and the day's program content, with k_2.d calls between
 * them. All three read the current page from the shared pagerState, and reading that state during
 * composition makes this content recompose when the page changes. The weekday row gets a
 * remembered callback built on pagerState. The program content gets a remembered callback built on
 * the NavController.
 */
package app.schedule;

import T0.I_2;

import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import app.shared.IntStateLambda;
import app.shared.NavControllerLambda;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import d0.m_2;
import d0.u_2;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

import androidx.compose.ui.Modifier;
public final class ListContentLambda implements Function2 {
    public final List entries;
    public final MutableIntState pagerState;
    public final ArrayList rowItems;
    public final NavController state;
    public final int x;

    public ListContentLambda(int x, ArrayList rowItems, List entries, NavController navController, MutableIntState pagerState) {
        this.x = x;
        this.rowItems = rowItems;
        this.entries = entries;
        this.state = navController;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // The low two bits of the second argument equal 2 when no argument changed. If the
        // composer also allows skipping, the whole body is skipped to the group end.
        if ((((Number) num).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillMaxSize = y0_2.c;
            MeasurePolicy measurePolicy = x_2.a(androidx.compose.foundation.layout.i.c, t0.c_2.m, composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = k6.c_2.v(composer2, fillMaxSize);
            T0.l_2.a.getClass();
            I_2 nodeFactory = T0.k_2.b;
            // With no applier, m_2.n is called and the method throws before startReusableNode, so
            // no node is left half open.
            if (composer2.getApplier() == null) {
                m_2.n();
                throw null;
            }
            composer2.startReusableNode();
            // On first composition the node is created from nodeFactory. On later compositions the
            // existing node is reused in place.
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            // These five m_2 calls pass measurePolicy, localMap, compositeKeyHash and
            // materializedModifier, each with a k_2 member. They run after the node is created or
            // reused and before any child is composed.
            m_2.t(T0.k_2.e, composer2, measurePolicy);
            m_2.t(T0.k_2.d, composer2, localMap);
            m_2.m(composer2, compositeKeyHash, T0.k_2.f);
            m_2.q(composer2, T0.k_2.g);
            m_2.t(T0.k_2.c, composer2, materializedModifier);
            MutableIntState pagerState = this.pagerState;
            int currentPage = pagerState.getIntValue();
            // The replace group gives the remembered callback its own slot. The IntStateLambda is
            // created only while the slot still holds the sentinel u_2.a, so the same instance
            // survives recompositions.
            composer2.startReplaceGroup(-2120195866);
            Object remembered = composer2.rememberedValue();
            Object empty = u_2.a;
            if (remembered == empty) {
                remembered = new IntStateLambda(pagerState, 5);
                composer2.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) remembered;
            composer2.endReplaceGroup();
            ArrayList rowItems = this.rowItems;
            int x = this.x;
            WeekScheduleUiKt.WeekdayRow(currentPage, x, rowItems, onSelect, composer2, 3072);
            androidx.compose.foundation.layout.k_2.d(composer2, y0_2.f(modifier, 6));
            int headerPage = pagerState.getIntValue();
            List entries = this.entries;
            // The third argument is true only while the current page equals x; for example, with x
            // = 3 it is true only when pagerState holds 3.
            WeekScheduleUiKt.DayHeader(headerPage, entries.size(), pagerState.getIntValue() == x, composer2, 0);
            androidx.compose.foundation.layout.k_2.d(composer2, y0_2.f(modifier, 4));
            int contentPage = pagerState.getIntValue();
            composer2.startReplaceGroup(-2120185773);
            NavController navController = this.state;
            // Unlike the first callback, this one is rebuilt whenever the composer reports a
            // different NavController instance, so the callback does not keep an earlier
            // controller.
            boolean changed = composer2.changedInstance(navController);
            Object onOpen = composer2.rememberedValue();
            if (changed || onOpen == empty) {
                onOpen = new NavControllerLambda(navController, 9);
                composer2.updateRememberedValue(onOpen);
            }
            kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) onOpen;
            composer2.endReplaceGroup();
            WeekScheduleUiKt.DayProgramContent(contentPage, 0, onItemClick, composer2, entries);
            // Closes the node opened by startReusableNode; the row, header and content above are
            // its children.
            composer2.endNode();
        }
        return Unit.INSTANCE;
    }
}
