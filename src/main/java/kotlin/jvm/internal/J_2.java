package kotlin.jvm.internal;

/** A captured Long the lowered lambdas write (Ref.LongRef): [e] is its value. */
public final class J_2 {
    public long e;
}
