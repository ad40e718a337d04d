/*
 * Runs as a coroutine body that sets pagerState to a starting page once entries holds a non-empty
 * list. It keeps startIndex when positions has a positive value there. Otherwise it picks the
 * first index with a positive value, or 0 if there is none. The body has no suspension point, so
 * invoke runs it to completion immediately.
 */
package app.schedule;

import Z5.C_2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScrollToFirstPositive extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState entries;
    public final MutableIntState pagerState;
    public final ArrayList positions;
    public final int startIndex;

    public ScrollToFirstPositive(ArrayList positions, int startIndex, MutableState entries, MutableIntState pagerState, Continuation continuation) {
        super(2, continuation);
        this.positions = positions;
        this.startIndex = startIndex;
        this.entries = entries;
        this.pagerState = pagerState;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        MutableState entries = this.entries;
        return new ScrollToFirstPositive(positions, startIndex, entries, pagerState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a new instance through create with the same captured references and runs
        // invokeSuspend on it directly, returning Unit.
        final ScrollToFirstPositive lambda = (ScrollToFirstPositive) create((C_2) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object pendingException) {
        Object start = CoroutineSingletons.COROUTINE_SUSPENDED;
        k6.c_2.y(pendingException);
        List weekdayNames = WeekScheduleUiKt.weekdayNames;
        // With an empty list nothing is written and pagerState keeps its current value.
        if (!((List) entries.getValue()).isEmpty()) {
            ArrayList positions = this.positions;
            int target = this.startIndex;
            // Falls back to the first entry with a positive count, or to 0 if there is none.
            if (((Number) positions.get(target)).intValue() <= 0) {
                Iterator iterator = positions.iterator();
                target = 0;
                int i = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        // -1 records that the iterator ran out without finding a positive value.
                        i = -1;
                        break;
                    }
                    if (((Number) iterator.next()).intValue() > 0) {
                        break;
                    }
                    i++;
                }
                if (i >= 0) {
                    target = i;
                }
            }
            this.pagerState.setIntValue(target);
        }
        return Unit.INSTANCE;
    }
}
