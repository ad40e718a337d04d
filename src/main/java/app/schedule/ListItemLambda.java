package app.schedule;

import O5.r_2;

import app.login.PostDetails;

import d0.u_2;
import d0.v_2;

import java.util.List;

import kotlin.Unit;

/**
 * Draws one lazy-list row by taking the ScheduleItem at the given position in items and rendering
 * it as a ProgramCard.
 */
public final class ListItemLambda implements r_2 {
    public final int x;
    public final O5.l_2 onSelect;
    public final List items;

    public ListItemLambda(int x, O5.l_2 onSelect, List items) {
        this.items = items;
        this.x = x;
        this.onSelect = onSelect;
    }

    @Override
    public final Object g(Object scope, Object position, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) position).intValue();
        v_2 composer = (v_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags;
        // Bits 6 (scope) and 48 (index) are taken from the caller when set. Otherwise they are
        // filled as 4 or 2 and 32 or 16, depending on composer.L and composer.i.
        if ((changed & 6) == 0) {
            flags = (composer.L(lazyItemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.i(index) ? 32 : 16;
        }
        if (composer.D(flags & 1, (flags & 147) != 146)) {
            // items.get throws if index is outside items.
            ScheduleItem e = (ScheduleItem) this.items.get(index);
            composer.M(-1100324656);
            composer.M(-1282418629);
            // A new PostDetails is built only if either L check is true or the slot holds u_2.a.
            // Otherwise the stored handler is reused.
            boolean dirty = composer.L(this.onSelect);
            dirty |= composer.L(e);
            Object currentWidth = composer.g();
            if (dirty || currentWidth == u_2.a) {
                currentWidth = new PostDetails(this.onSelect, e, 6);
                composer.F(currentWidth);
            }
            O5.a_2 onClick = (O5.a_2) currentWidth;
            composer.E();
            WeekScheduleUiKt.ProgramCard(e, this.x, onClick, composer, 0);
            composer.E();
        } else {
            composer.x();
        }
        return Unit.INSTANCE;
    }
}
