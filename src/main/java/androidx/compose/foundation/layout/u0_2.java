/*
 * Each call builds a new weight modifier of 1 that fills, through f0_2.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** Modifier.weight(1f) in a row. */
public final class u0_2 {
    private u0_2() {
    }

    public static Modifier a() {
        return new f0_2(1.0F, true);
    }
}
