/*
 * Its one method always throws IllegalStateException, wrapping the given message in Compose's
 * internal-error text.
 */
package d0;

/** Holder of composeRuntimeError: Compose's internal-error throw. */
public final class B_2 {
    private B_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
