/*
 * Static forwarder to Compose's LazyVerticalGrid. It passes every argument on unchanged and in
 * order, inserting false for reverseLayout after contentPadding and 0 for the second changed mask.
 */
package u6;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * LazyVerticalGrid as lowered code calls it: every parameter but reverseLayout, which stays false;
 * the changed and default masks are LazyVerticalGrid's own.
 */
public final class l_2 {
    /**
     * Private constructor: the class only holds the static method.
     */
    private l_2() {
    }

    public static void b(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        // Passing 0 as the second changed mask marks the parameters it covers as uncertain, so
        // Compose compares those values itself instead of relying on the caller's bits.
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, false, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, 0, defaults);
    }
}
