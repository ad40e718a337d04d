/*
 * Gives Java callers static access to a null-first comparison and a lifecycle-event effect.
 */
package k6;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;

/** Holder of compareValues and LifecycleEventEffect. */
public final class b_2 {
    private b_2() {
    }

    /** compareValues: nulls first. */
    public static int d(Comparable a, Comparable b) {
        // A null sorts before any value and two nulls are equal, so d(null, 3) is negative.
        return ComparisonsKt.compareValues(a, b);
    }

    /** LifecycleEventEffect(event, lifecycleOwner, onEvent), composable. */
    @SuppressWarnings("unchecked")
    public static void a(Lifecycle.Event event, LifecycleOwner owner, Function0<?> onEvent, Composer composer, int changed) {
        // The final 0 marks no parameter as defaulted, so the given owner is the one used.
        LifecycleEffectKt.LifecycleEventEffect(event, owner, (Function0<Unit>) onEvent, composer, changed, 0);
    }
}
