package kotlin.text;

/** Holder of the StringsKt helper that the download tab's submit action calls. */
public final class u_2 {
    private u_2() {
    }

    /** toIntOrNull: the decimal number the text holds, or null. */
    public static Integer F(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
