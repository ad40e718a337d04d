/*
 * Remembers an always-tracked composable lambda for block under key in the given composer, and
 * wraps the result in an f_2.
 */
package m0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda as the lowered code calls it. */
public final class s_2 {
    private s_2() {
    }

    public static f_2 c(int key, Object block, Composer composer) {
        return new f_2(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }
}
