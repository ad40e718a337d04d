/*
 * Growable array of slots indexed by int, backed by an AtomicReferenceArray that sits in a
 * volatile field and is replaced whenever set writes past its end.
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotArray {

    @E6.r_2
    private volatile AtomicReferenceArray<Object> array;

    public SlotArray(int capacity) {
        this.array = new AtomicReferenceArray(capacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> array = this.array;
        // Reads past the end return null instead of throwing, so a high index that was never set
        // looks like an empty slot.
        if (index < array.length()) {
            return array.get(index);
        }
        return null;
    }

    public final void set(int index, g6.a_2 element) {
        AtomicReferenceArray<Object> array = this.array;
        int length = array.length();
        if (index < length) {
            array.set(index, element);
            return;
        }
        // Grow to at least twice the current length and copy the old slots over.
        AtomicReferenceArray atomicReferenceArray = new AtomicReferenceArray(Math.max(index + 1, length * 2));
        for (int i = 0; i < length; i++) {
            atomicReferenceArray.set(i, array.get(i));
        }
        atomicReferenceArray.set(index, element);
        // The new array is published last, after the copy and the new element, so readers of the
        // field see either the old array or a filled new one.
        this.array = atomicReferenceArray;
    }
}
