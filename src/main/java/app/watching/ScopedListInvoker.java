/*
 * Renders either a tab row or a day program composable from a start value, a block and a list,
 * using the Composer passed as the left argument. Kind 0 calls TabRow with changedFlags(49), and
 * every other kind calls DayProgramContent with changedFlags(1).
 */
package app.watching;

import compose.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import app.schedule.WeekScheduleUiKt;

public final class ScopedListInvoker implements Function2 {
    public final int kind;
    
    public final int start;
	public final Function1 block;
	public final List items;
	
	@Override
	public final Object invoke(Object left, Object right) {
		switch (this.kind) {
			case 0: {
			   FavoritesScreenKt.TabRow(start, ComposeUtils.changedFlags(49), block, (Composer)left, items);
				return Unit.INSTANCE;
			}
			case 1: {
			   WeekScheduleUiKt.DayProgramContent(start, ComposeUtils.changedFlags(1), block, (Composer)left, items);
				return Unit.INSTANCE;
			}
			default: {
				WeekScheduleUiKt.DayProgramContent(start, ComposeUtils.changedFlags(1), block, (Composer)left, items);
				return Unit.INSTANCE;
			}
        }
    }

	/**
	 * This constructor sets kind to 0 whatever k holds, so it always yields a TabRow invoker.
	 */
	public ScopedListInvoker(int start, int k, Function1 block, final List items) {
		this.kind = 0;
		this.start = start;
		this.block = block;
		this.items = items;
	}
  
	/**
	 * Here k is kept as kind, and the fourth int is not stored.
	 */
	public ScopedListInvoker(final List items, int start, Function1 block, int _pad, int k) {
		this.kind = k;
		this.items = items;
		this.start = start;
		this.block = block;
	} 
}
