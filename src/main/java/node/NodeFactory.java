package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode's constructor as the lowered layout code names it. */
public interface NodeFactory extends Function0<ComposeUiNode> {
}
