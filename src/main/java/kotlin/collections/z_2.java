package kotlin.collections;

/** An element with its position, as lowered itemsIndexed code reads it: a is the index, b the value. */
public final class z_2 {
    public final int a;
    public final Object b;

    public z_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
