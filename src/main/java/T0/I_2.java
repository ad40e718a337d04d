package T0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor as the lowered layout code names it. */
public interface I_2 extends Function0<ComposeUiNode> {
}
