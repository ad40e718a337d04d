package kotlin.text;

/** Kotlin's table of a byte's two lower-case hex digits, the high digit's char in bits 8-15. */
public final class c_2 {
    public static final int[] a = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            a[i] = digits.charAt(i >> 4) << 8 | digits.charAt(i & 15);
        }
    }

    private c_2() {
    }
}
