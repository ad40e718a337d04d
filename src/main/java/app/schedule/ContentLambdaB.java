/*
 * Function2 that calls WeekScheduleUiKt.DayHeader with the captured percent, x and contentPadding
 * values, then returns Unit.
 */
package app.schedule;

import d0.m_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaB implements Function2 {
    public final boolean contentPadding;
    public final int percent;
    public final int x;

    public ContentLambdaB(boolean contentPadding, int percent, int x, int changed) {
        this.percent = percent;
        this.x = x;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        final Composer composer2 = (Composer) composer;
        ((Integer) i).getClass();
        // The flags handed to DayHeader are fixed at m_2.w(1) and depend on no captured field or
        // constructor argument.
        final int changedFlags = m_2.w(1);
        WeekScheduleUiKt.DayHeader(this.percent, this.x, this.contentPadding, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
