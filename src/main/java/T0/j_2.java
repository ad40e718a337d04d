package T0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A ComposeUiNode setter (SetMeasurePolicy, SetModifier …) as the lowered layout code names it. */
public interface j_2<V> extends Function2<ComposeUiNode, V, Unit> {
}
