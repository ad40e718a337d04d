package kotlin.collections;

import java.util.Collection;
import java.util.List;

/** Holder of the CollectionsKt helpers that lowered code calls. */
public final class o_2 {
    private o_2() {
    }

    /** getOrNull: the element at index, or null past either end. */
    public static Object a0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** lastOrNull: the last element, or null for an empty list. */
    public static Object h0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus: the elements of [collection] followed by those of [elements]. */
    public static List k0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }
}
