package kotlin.text;

/** Holder of the StringsKt number parsing that lowered code calls. */
public final class u_2 {
    private u_2() {
    }

    /** toIntOrNull: the decimal number the text holds, or null. */
    public static Integer F(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull: the decimal number, or null when the text is not one. */
    public static Long H(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
