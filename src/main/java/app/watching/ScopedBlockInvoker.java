/*
 * Renders one list composable, chosen by kind, from the stored items and block, using the Composer
 * passed as the left argument; the right argument is not read. Kinds 0 and 5 call WatchlistList, 1
 * and 2 call WatchHistoryList, and 3 and 4 call FavoritesList. Kind 6 and any unlisted value call
 * HistoryList, while kind 7 calls HistoryPlaceholderList. Every branch passes changedFlags(1) as
 * the change flags and returns Unit.
 */
package app.watching;

import compose.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.home2.WatchHistoryScreensKt;

import java.util.List;

public final class ScopedBlockInvoker implements Function2 {
    public final int kind;
    
    public final List items;
	public final Function1 block;
	
	@Override
	public final Object invoke(Object left, Object right) {
		switch (this.kind) {
			case 0: {
	          FavoritesScreenKt.WatchlistList(items, block, (Composer)left, ComposeUtils.changedFlags(1));
	            return Unit.INSTANCE;
			}
			case 1: {
	           FavoritesScreenKt.WatchHistoryList(items, block, (Composer)left, ComposeUtils.changedFlags(1));
				return Unit.INSTANCE;
			}
			case 2: {
			  FavoritesScreenKt.WatchHistoryList(items, block, (Composer)left, ComposeUtils.changedFlags(1));
				return Unit.INSTANCE;
			}
			case 3: {
			  FavoritesScreenKt.FavoritesList(items, block, (Composer)left, ComposeUtils.changedFlags(1));
				return Unit.INSTANCE;
			}
			case 4: {
			  FavoritesScreenKt.FavoritesList(items, block, (Composer)left, ComposeUtils.changedFlags(1));
				return Unit.INSTANCE;
			}
			case 5: {
			  FavoritesScreenKt.WatchlistList(items, block, (Composer)left, ComposeUtils.changedFlags(1));
				return Unit.INSTANCE;
			}
			case 6: {
			  WatchHistoryScreensKt.HistoryList(items, block, (Composer)left, ComposeUtils.changedFlags(1));
				return Unit.INSTANCE;
			}
			case 7: {
			  WatchHistoryScreensKt.HistoryPlaceholderList(items, block, (Composer)left, ComposeUtils.changedFlags(1));
				return Unit.INSTANCE;
			}  
			default: {
			   WatchHistoryScreensKt.HistoryList(items, block, (Composer)left, ComposeUtils.changedFlags(1));
				return Unit.INSTANCE;
			}
        }
    }

	/**
	 * The first int is discarded, and only k is kept as kind.
	 */
	public ScopedBlockInvoker(int ignored, int k, final Function1 block, final List items) {
		this.kind = k;
		this.items = items;
		this.block = block;
	} 
}
