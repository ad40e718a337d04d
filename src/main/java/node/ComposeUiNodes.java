/*
 * Exposes six function objects, each a method reference to invoke on one of the objects T0.k_2.b
 * through T0.k_2.g. They are typed as NodeFactory, NodeSetter or NodeAction so that code expecting
 * those interfaces can take them. Each reference is bound when this class initialises, so each
 * T0.k_2 object is read once, at that time.
 */
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** T0.k_2's node factory and setters (ComposeUiNode.Companion's) under the names the story screen calls. */
public final class ComposeUiNodes {
    public static final NodeFactory factory = T0.k_2.b::invoke;
    public static final NodeSetter<MeasurePolicy> setMeasurePolicy = T0.k_2.e::invoke;
    public static final NodeSetter<CompositionLocalMap> setCompositionLocalMap = T0.k_2.d::invoke;
    public static final NodeSetter<Integer> setCompositeKeyHash = T0.k_2.f::invoke;
    public static final NodeSetter<Modifier> setModifier = T0.k_2.c::invoke;
    public static final NodeAction onAttach = T0.k_2.g::invoke;

    private ComposeUiNodes() {
    }
}
