/*
 * Static helpers that each throw the matching runtime exception with the given message and never
 * return normally. The two Void-returning helpers can stand where a value is expected, because
 * they never produce one.
 */
package app.util2;

import app.nullness.NotNull;

public abstract class PreconditionsKt {
    public static final void throwIndexOutOfBounds(@NotNull String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static final void throwIllegalArgument(@NotNull String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(@NotNull String str) {
        throw new IllegalStateException(str);
    }

    @NotNull
    public static final Void illegalArgumentFailure(@NotNull String str) {
        throw new IllegalArgumentException(str);
    }

    @NotNull
    public static final Void illegalStateFailure(@NotNull String str) {
        throw new IllegalStateException(str);
    }
}
