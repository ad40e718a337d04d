/*
 * Defers one call of block with the stored AnimeSummary and then returns Unit. All kinds run
 * identical code.
 */
package app.watching;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.anime.model.AnimeSummary;

public final class ValueThunk implements Function0 {
    public final int kind;
    
    public final Function1 block;
    public final AnimeSummary value;
    
    @Override
	public final Object invoke() {
		 switch (this.kind) {
			case 0: {
				block.invoke(value);
				return Unit.INSTANCE;
			}
			case 1: {
				block.invoke(value);
				return Unit.INSTANCE;
			}
			default: {
				block.invoke(value);
				return Unit.INSTANCE;
			}
        }
    }

	/**
	 * value is stored as given and passed unchanged to block on every invoke.
	 */
	public ValueThunk(final Function1 block, final AnimeSummary value, int k) {
		this.kind = k;
		this.block = block;
		this.value = value;
   } 
}
