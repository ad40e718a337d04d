/*
 * Wraps the weight modifier built by RowScopeInstance and forwards foldIn, foldOut, any and all to
 * it, so a modifier chain sees only that one element. Equality and hashing also go to the wrapped
 * element, so two instances compare equal exactly when their elements do.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A row or column child's weight (LayoutWeightElement), built as the lowered code builds it. */
public final class f0_2 implements Modifier {
    private final Modifier element;

    public f0_2(float weight, boolean fill) {
        // The weight is applied to the empty Modifier, so only that element is held.
        // RowScopeInstance.weight rejects weights that are not above zero.
        this.element = RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return element.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        // Only another f0_2 can be equal, even if a plain modifier holds the same element.
        return other instanceof f0_2 && element.equals(((f0_2) other).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
