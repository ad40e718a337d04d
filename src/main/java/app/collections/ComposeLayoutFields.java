package app.collections;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** ComposeUiNode.Companion's node factory and setters (T0.k_2) under the names the lowered layout code reads. */
public final class ComposeLayoutFields {
    public static final ComposeUpdater updater = () -> T0.k_2.b.invoke();
    public static final ComposeUpdateBlock<MeasurePolicy> measurePolicySetter = (node, value) -> T0.k_2.e.invoke(node, value);
    public static final ComposeUpdateBlock<CompositionLocalMap> localMapSetter = (node, value) -> T0.k_2.d.invoke(node, value);
    public static final ComposeUpdateBlock<Integer> hashSetter = (node, value) -> T0.k_2.f.invoke(node, value);
    public static final ComposeUpdateBlock<Modifier> modifierSetter = (node, value) -> T0.k_2.c.invoke(node, value);
    public static final ComposeSetter setterHolder = node -> T0.k_2.g.invoke(node);

    public static final ComposeUpdater factory = updater;
    public static final ComposeUpdateBlock<MeasurePolicy> setMeasurePolicy = measurePolicySetter;
    public static final ComposeUpdateBlock<CompositionLocalMap> setLocalMap = localMapSetter;
    public static final ComposeUpdateBlock<Integer> setCompositeKeyHash = hashSetter;
    public static final ComposeSetter initializer = setterHolder;
    public static final ComposeUpdateBlock<Modifier> setModifier = modifierSetter;

    public static final ComposeUpdater CONSTRUCTOR = updater;
    public static final ComposeUpdateBlock<MeasurePolicy> SET_MEASURE_POLICY = measurePolicySetter;
    public static final ComposeUpdateBlock<CompositionLocalMap> SET_LOCAL_MAP = localMapSetter;
    public static final ComposeUpdateBlock<Integer> SET_COMPOSITE_KEY_HASH = hashSetter;
    public static final ComposeSetter NODE_UPDATE = setterHolder;
    public static final ComposeUpdateBlock<Modifier> SET_MODIFIER = modifierSetter;

    private ComposeLayoutFields() {
    }
}
