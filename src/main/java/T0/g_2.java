package T0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A block run on a ComposeUiNode after its setters. */
public interface g_2 extends Function1<ComposeUiNode, Unit> {
}
