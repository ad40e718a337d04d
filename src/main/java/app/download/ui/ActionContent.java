/*
 * Wraps one of two composable calls as a two-argument function value, so it can be run later with
 * a Composer and an int. The kind field is fixed by whichever constructor ran, and it picks the
 * call. Kind 0 forwards a Dp and a Modifier to AnimeComponentsKt.Poster. Kind 1 forwards two ints,
 * a list and a callback to WeekScheduleUiKt.WeekdayRow.
 */
package app.download.ui;

import app.schedule.WeekScheduleUiKt;

import java.util.ArrayList;

public final class ActionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int changed;
    public final int changed2;
    public final Object modifier;
    public final Object content;

    /**
     * Kind 0: modifier and content become Poster's first two arguments, and changed and changed2
     * become its int arguments.
     */
    public ActionContent(androidx.compose.ui.unit.Dp f_2Var, androidx.compose.ui.Modifier arrangement, int i, int i2) {
        this.kind = 0;
        this.modifier = f_2Var;
        this.content = arrangement;
        this.changed = i;
        this.changed2 = i2;
    }

    /**
     * Kind 1: the last int argument is not kept, and WeekdayRow receives the fixed value 3073 in
     * its place.
     */
    public ActionContent(int i, int i2, ArrayList arrayList, kotlin.jvm.functions.Function1 function1, int i3) {
        this.kind = 1;
        this.changed = i;
        this.changed2 = i2;
        this.modifier = arrayList;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // changed is OR-ed with 1 before it passes through d0.m_2.w, while changed2 goes
                // to Poster unchanged.
                AnimeComponentsKt.Poster((androidx.compose.ui.unit.Dp) this.modifier, (androidx.compose.ui.Modifier) this.content, composer, d0.m_2.w(this.changed | 1), this.changed2);
                return v5.e0_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                WeekScheduleUiKt.WeekdayRow(this.changed, this.changed2, (ArrayList) this.modifier, (kotlin.jvm.functions.Function1) this.content, composer2, d0.m_2.w(3073));
                return v5.e0_2.a;
        }
    }
}
