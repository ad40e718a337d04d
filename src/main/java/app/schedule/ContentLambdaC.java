/*
 * Function2 that calls WeekScheduleUiKt.DayLabel with the two captured long values, the label, the
 * ImageVector and two int arguments, then returns Unit.
 */
package app.schedule;

import d0.m_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaC implements Function2 {
    public final int $$changed;
    public final long endTime;
    public final String label;
    public final androidx.compose.ui.graphics.vector.ImageVector item;
    public final int startIndex;
    public final long x;

    public ContentLambdaC(long x, long endTime, String label, androidx.compose.ui.graphics.vector.ImageVector item, int startIndex, int $$changed) {
        this.x = x;
        this.endTime = endTime;
        this.label = label;
        this.item = item;
        this.startIndex = startIndex;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        final Composer composer2 = (Composer) composer;
        ((Integer) i).getClass();
        // Here startIndex, with bit 0 set, goes through m_2.w, while $$changed is passed
        // separately as DayLabel's last argument; for example, a startIndex of 4 becomes 5 before
        // m_2.w.
        final int changedFlags = m_2.w(this.startIndex | 1);
        WeekScheduleUiKt.DayLabel(this.x, this.endTime, this.label, this.item, composer2, changedFlags, this.$$changed);
        return Unit.INSTANCE;
    }
}
