/*
 * Serves as a BoxScope, whose align and matchParentSize defer to BoxScopeInstance, and also
 * carries status-bar insets. g reads the statusBars of the current WindowInsetsHolder from the
 * composer.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The Box scope, and the window insets holder whose status-bar insets the lowered code reads as f. */
public final class u_2 implements BoxScope {
    /**
     * b.f is null; only instances made by g carry insets.
     */
    public static final u_2 b = new u_2(null);

    public final WindowInsets f;

    private u_2(WindowInsets statusBars) {
        this.f = statusBars;
    }

    public static u_2 g(Composer composer) {
        return new u_2(WindowInsetsHolder.Companion.current(composer, 0).getStatusBars());
    }

    public Modifier f(Modifier modifier, Alignment alignment) {
        return align(modifier, alignment);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
