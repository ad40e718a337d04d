/*
 * A modifier node that carries a DragObserver and reports SelectionKeys.DEFAULT, the key that
 * buildSelectionHandle traverses.
 */
package app.text.selection;

import app.collections.SelectionKey;
import app.wallet.ui.DragObserver;
import modifier.ModifierNode;

public final class SelectionModifierNode extends ModifierNode implements SelectionKey {
    public DragObserver dragObserver;

    @Override
    public Object getSelectionKey() {
        return SelectionKeys.DEFAULT;
    }
}
