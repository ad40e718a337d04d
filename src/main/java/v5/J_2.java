package v5;

import kotlin.Result;

/** Holder for kotlin.Result: a(value) is the exception of a failed Result value, else null. */
public final class J_2 {
    private J_2() {
    }

    public static Throwable a(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
