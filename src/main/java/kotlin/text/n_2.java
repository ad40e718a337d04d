package kotlin.text;

/** Holder of the StringsKt helpers that lowered code calls. */
public final class n_2 {
    private n_2() {
    }

    /** isBlank: empty or only whitespace. */
    public static boolean T(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
