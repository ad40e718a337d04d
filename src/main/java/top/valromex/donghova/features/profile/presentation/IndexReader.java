/*
 * One-argument function that reads the element at an index from a list and then returns null. The
 * element itself is never used. Each kind from 0 through 6 does the same lookup, and any other
 * kind takes the default branch.
 */
package top.valromex.donghova.features.profile.presentation;

import java.util.ArrayList;
import java.util.List;

public final class IndexReader implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List items;

    public IndexReader(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument must be a Number, and its int value is the index. A non-Number
                // throws ClassCastException, and an index outside the list makes get throw.
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 4: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 5: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 6: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                // This branch casts the list to ArrayList before the lookup. For a kind outside 0
                // to 6, a list of any other class throws ClassCastException.
                int index = ((Number) obj).intValue();
                ((ArrayList) this.items).get(index);
                return null;
            }
        }
    }
}
