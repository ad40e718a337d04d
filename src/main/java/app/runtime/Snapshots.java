/*
 * Static Java entry points to rememberUpdatedState and derivedStateOf; the composer is passed in
 * explicitly and the change flags are fixed at 0.
 */
package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** rememberUpdatedState and derivedStateOf, for callers that pass the composer. */
public final class Snapshots {
    private Snapshots() {
    }

    public static State rememberUpdatedState(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /**
     * The arguments are reordered, because the library takes the policy first and the calculation
     * second.
     */
    public static State derivedStateOf(Function0 calculation, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }
}
