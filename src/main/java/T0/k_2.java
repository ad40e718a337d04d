package T0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/** ComposeUiNode.Companion's node factory and setters, as the lowered layout code calls them. */
public final class k_2 {
    public static final I_2 b = () -> ComposeUiNode.Companion.getConstructor().invoke();

    public static final j_2<Modifier> c = (node, value) -> ComposeUiNode.Companion.getSetModifier().invoke(node, value);

    public static final j_2<CompositionLocalMap> d =
            (node, value) -> ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke(node, value);

    public static final j_2<MeasurePolicy> e = (node, value) -> ComposeUiNode.Companion.getSetMeasurePolicy().invoke(node, value);

    public static final j_2<Integer> f = (node, value) -> ComposeUiNode.Companion.getSetCompositeKeyHash().invoke(node, value);

    /** Compose UI 1.9 has nothing more to apply once the setters ran. */
    public static final g_2 g = node -> Unit.INSTANCE;

    private k_2() {
    }
}
