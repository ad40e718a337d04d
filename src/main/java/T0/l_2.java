/*
 * Exposes ComposeUiNode's companion object as a static field for Java callers.
 */
package T0;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion. */
public final class l_2 {
    public static final ComposeUiNode.Companion a = ComposeUiNode.Companion;

    private l_2() {
    }
}
