package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A ComposeUiNode setter (SetMeasurePolicy, SetModifier …) as the lowered layout code names it. */
public interface NodeSetter<V> extends Function2<ComposeUiNode, V, Unit> {
}
