/*
 * Supplies item content for a lazy list: for the item at the given position, it takes the matching
 * ScheduleItem from items and composes WeekScheduleUiKt.ProgramCard with x and a click callback.
 * The callback is a PostDetails built from onSelect and that item. It is remembered and rebuilt
 * only when the composer reports that onSelect or the item has changed.
 */
package app.schedule;

import kotlin.jvm.functions.Function4;

import app.login.PostDetails;

import d0.u_2;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

public final class ListItemLambda implements Function4 {
    public final int x;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final List items;

    public ListItemLambda(int x, kotlin.jvm.functions.Function1 onSelect, List items) {
        this.items = items;
        this.x = x;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object position, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) position).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags;
        // When the caller left the scope bits (mask 6) unset, the composer is asked and sets 4 if
        // the scope changed or 2 if it did not. The index bits (mask 48) are filled the same way,
        // with 32 or 16.
        if ((changed & 6) == 0) {
            flags = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Worked case: with the scope unchanged (2), the index unchanged (16), caller bit 128 set
        // and bit 0 clear, flags & 147 equals 146, so the composer may skip the body; any changed
        // bit makes the first argument true.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // index must lie within items, or get throws IndexOutOfBoundsException.
            ScheduleItem e = (ScheduleItem) this.items.get(index);
            composer.startReplaceGroup(-1100324656);
            composer.startReplaceGroup(-1282418629);
            boolean dirty = composer.changed(this.onSelect);
            dirty |= composer.changed(e);
            Object currentWidth = composer.rememberedValue();
            if (dirty || currentWidth == u_2.a) {
                currentWidth = new PostDetails(this.onSelect, e, 6);
                composer.updateRememberedValue(currentWidth);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) currentWidth;
            composer.endReplaceGroup();
            WeekScheduleUiKt.ProgramCard(e, this.x, onClick, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
