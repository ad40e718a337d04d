package t;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The lowered layout code's step that hands a node its composite key hash, then runs the after-setters block. */
public final class K0_2 {
    private K0_2() {
    }

    public static void e(int keyHash, Composer composer, Function2 setKeyHash, Composer updater, Function1 afterSetters) {
        androidx.media3.common.util.a_2.v(keyHash, composer, setKeyHash, updater, afterSetters);
    }
}
