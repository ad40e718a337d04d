/*
 * Wraps a zero-argument block and runs it when invoked, with kind deciding the return value and a
 * few special cases. Most kinds run block and return Unit, while kinds 4 and 5 return true
 * instead. Kind 6 returns the block's number clamped to the range 0 to 1. Kind 2 does not run
 * block at all but wraps it in a new IndexedState.
 */
package app.watching;

import core.Unit;

import kotlin.jvm.functions.Function0;

import layout.IndexedState;

public final class ThunkInvoker implements Function0 {
    public final int kind;
    
    public final Function0 block;
    
    @Override
	public final Object invoke() {
		 switch (this.kind) {
			case 0: {
			  block.invoke();
				return Unit.INSTANCE;
			}
			case 1: {
				block.invoke();
				return Unit.INSTANCE;
			}
			case 2: {
				  // block is handed over without being called, with 0 and 0f as the other
				  // constructor arguments.
				  return new IndexedState(0, 0f, block);
			}
			case 3: {
				// Only kind 3 tolerates a null block; every other kind that calls block would
				// throw NullPointerException.
				if (block != null) {
                   block.invoke();
			    }
				
				return Unit.INSTANCE;
			}
			case 4: {
				block.invoke();
			   return true;
			}
			case 5: {
                 this.block.invoke();
				 return true;
			}
			case 6: {
                 // The block must return a Number. For example, 1.4 becomes 1, -0.2 becomes 0 and
                 // 0.5 is kept. A NaN fails both comparisons and is returned as NaN.
                 float it = ((Number) block.invoke()).floatValue();
				 if (it < 0f) {
					 it = 0f;
				 }
				 return it > 1f ? 1f : it;
			}
			case 7: {
                block.invoke();
				return Unit.INSTANCE;
			}
			case 8: {
				block.invoke();
				return Unit.INSTANCE;
			}
			case 9: {
                block.invoke();
				return Unit.INSTANCE;
			}  
			case 10: {
                 this.block.invoke();
				 return Unit.INSTANCE;
			}  
			case 11: {
                 this.block.invoke();
				 return Unit.INSTANCE;
			}  
			case 12: {
				this.block.invoke();
				return Unit.INSTANCE;
			}  
			case 13: {
				this.block.invoke();
				return Unit.INSTANCE;
			}  
			case 14: {
				this.block.invoke();
				return Unit.INSTANCE;
			}  
			case 15: {
				this.block.invoke();
				return Unit.INSTANCE;
			}  
			case 16: {
				this.block.invoke();
				return Unit.INSTANCE;
			}  
			case 17: {
				block.invoke();
				return Unit.INSTANCE;
			}  
			case 18: {
				block.invoke();
				return Unit.INSTANCE;
			}  
			case 19: {
				block.invoke();
				return Unit.INSTANCE;
			}  
			case 20: {
				block.invoke();
				return Unit.INSTANCE;
			}  
			case 21: {
				block.invoke();
				return Unit.INSTANCE;
			}  
			case 22: {
				block.invoke();
				return Unit.INSTANCE;
			}  
			default: {
				block.invoke();
				return Unit.INSTANCE;
			}
		}
	} 
	
	public ThunkInvoker(final Function0 block, int k) {
		this.kind = k;
		this.block = block;
  }    
}
