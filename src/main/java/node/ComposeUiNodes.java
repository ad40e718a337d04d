package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/** ComposeUiNode.Companion's node factory and setters under the names the story screen calls. */
public final class ComposeUiNodes {
    public static final NodeFactory factory = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final NodeSetter<MeasurePolicy> setMeasurePolicy = (node, value) -> ComposeUiNode.Companion.getSetMeasurePolicy().invoke(node, value);
    public static final NodeSetter<CompositionLocalMap> setCompositionLocalMap =
            (node, value) -> ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke(node, value);
    public static final NodeSetter<Integer> setCompositeKeyHash = (node, value) -> ComposeUiNode.Companion.getSetCompositeKeyHash().invoke(node, value);
    public static final NodeSetter<Modifier> setModifier = (node, value) -> ComposeUiNode.Companion.getSetModifier().invoke(node, value);
    /** Compose UI 1.9 has nothing more to apply once the setters ran. */
    public static final NodeAction onAttach = node -> Unit.INSTANCE;

    private ComposeUiNodes() {
    }
}
