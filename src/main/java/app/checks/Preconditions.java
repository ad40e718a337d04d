package app.checks;

/** The argument check Compose inlines (e.g. a layout weight must be above zero). */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
