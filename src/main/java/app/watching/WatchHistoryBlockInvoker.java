/*
 * Renders a single watch history entry from the stored item and block, using the Composer passed
 * as the left argument and ignoring the right one. Kind 0 calls WatchHistoryCard and every other
 * kind calls HistoryItemCard, both with changedFlags(1).
 */
package app.watching;

import top.valromex.donghova.features.favorites.data.WatchHistoryItemDto;

import compose.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.home2.WatchHistoryScreensKt;

public final class WatchHistoryBlockInvoker implements Function2 {
    public final int kind;
    
    public final WatchHistoryItemDto dto;
    public final Function0 block;

     @Override
	public final Object invoke(Object left, Object right) {
		switch (this.kind) {
			case 0: {
			  FavoritesScreenKt.WatchHistoryCard(dto, block, (Composer)left, ComposeUtils.changedFlags(1));
				return Unit.INSTANCE;
			}
			default: {
			  WatchHistoryScreensKt.HistoryItemCard(dto, block, (Composer)left, ComposeUtils.changedFlags(1));
				return Unit.INSTANCE;
			}
		}
     }
	
	/**
	 * The third int is discarded, and the fourth becomes kind.
	 */
	public WatchHistoryBlockInvoker(final WatchHistoryItemDto dto, Function0 block, int ignored, int k) {
		this.kind = k;
		this.dto = dto;
		this.block = block;
	}
}
