/*
 * Function2 that calls WeekScheduleUiKt.WeekdayChip again with the six values captured at
 * construction and a changed-flags value, so a composer can re-run the chip by itself; it always
 * returns Unit.
 */
package app.schedule;

import d0.m_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaA implements Function2 {
    public final int $$changed;
    public final boolean enabled;
    public final int count;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int pageIndex;
    public final boolean showDivider;

    public ContentLambdaA(int pageIndex, boolean showDivider, boolean enabled, int count, boolean selected, kotlin.jvm.functions.Function0 onClick, int $$changed) {
        this.pageIndex = pageIndex;
        this.showDivider = showDivider;
        this.enabled = enabled;
        this.count = count;
        this.selected = selected;
        this.onClick = onClick;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        final Composer composer2 = (Composer) composer;
        ((Integer) i).intValue();
        // Bit 0 is set on the stored flags before they go through m_2.w; for example, a stored
        // value of 6 is passed on as 7.
        final int changedFlags = m_2.w(this.$$changed | 1);
        WeekScheduleUiKt.WeekdayChip(this.pageIndex, this.showDivider, this.enabled, this.count, this.selected, this.onClick, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
