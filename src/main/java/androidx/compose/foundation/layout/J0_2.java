package androidx.compose.foundation.layout;

import java.util.WeakHashMap;

/** What the lowered code reads before the insets holder: the views that hold insets. */
public final class J0_2 {
    public static final WeakHashMap w = new WeakHashMap();

    private J0_2() {
    }
}
