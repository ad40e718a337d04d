/*
 * Defers one call of block with the stored int, boxed as an Integer, and then returns Unit. Every
 * kind, the default included, runs the same code, so kind changes nothing at run time.
 */
package app.watching;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntArgThunk implements Function0 {
    public final int kind;
    
    public final Function1 block;
    public final int value;
    
    @Override
	public final Object invoke() {
	   switch (this.kind) {
			case 0: {
			  Integer newCount = value;
				block.invoke(newCount);
				return Unit.INSTANCE;
			}
			case 1: {
				Integer newCount = value;
			 block.invoke(newCount);
				return Unit.INSTANCE;
			}
			case 2: {
				Integer newCount = value;
				block.invoke(newCount);
				return Unit.INSTANCE;
			}
			case 3: {
                Integer newCount = value;
				block.invoke(newCount);
				return Unit.INSTANCE;
			}
			default: {
				Integer newCount = value;
				block.invoke(newCount);
				return Unit.INSTANCE;
			}
		}
	}
	
	/**
	 * Takes value first and the kind second. Since both are int, swapping them still compiles.
	 */
	public IntArgThunk(int value, int k, Function1 block) {
		this.kind = k;
		this.block = block;
		this.value = value;
	}
}
