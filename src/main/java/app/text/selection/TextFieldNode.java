package app.text.selection;

import app.collections.DelegatingNode;
import app.collections.PointerInputNode;
import app.wallet.ui.GridLayoutState;

/**
 * Delegating node that holds a {@link GridLayoutState}.
 */
public final class TextFieldNode extends DelegatingNode implements PointerInputNode {
    /**
     * Has no initializer, so it stays null until assigned from outside.
     */
    public GridLayoutState layoutCoordinates;
}
