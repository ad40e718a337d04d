package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A block run on a new ComposeUiNode once its setters ran. */
public interface NodeAction extends Function1<ComposeUiNode, Unit> {
}
