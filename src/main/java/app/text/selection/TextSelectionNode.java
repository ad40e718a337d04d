package app.text.selection;

import app.collections.DelegatingNode;
import app.collections.LayoutState;
import app.collections.ObserverNode;
import app.collections.PointerInputNode;

import androidx.compose.foundation.text.selection.g0_2;

import callbacks.NodeCallback;

import pointer.PointerEvent;
import pointer.PointerEvents;
import pointer.SuspendingPointerInputNode;

import runtime.SnapshotPolicy;
import runtime.SnapshotState;

/**
 * Node that tracks the layout coordinates of a composable for text selection.
 *
 * <ul>
 *   <li>Delegates pointer input to a {@link SuspendingPointerInputNode}.</li>
 *   <li>Tracks the composable's current layout position via {@link #onPositioned(LayoutState)}.</li>
 *   <li>Exposes the latest layout coordinates for anchored popup computation.</li>
 * </ul>
 */
public final class TextSelectionNode extends DelegatingNode implements PointerInputNode, ObserverNode {
    /** Current layout coordinates of this node; updated on every placement via {@link #onPositioned}. */
    public final SnapshotState selectionState;
    public g0_2 selectionHandler;

    public TextSelectionNode(g0_2 selectionHandler) {
        this.selectionHandler = selectionHandler;
        // NEVER_EQUAL makes every setValue notify readers, even when the same coordinates object
        // is set again.
        SnapshotPolicy policy = SnapshotPolicy.NEVER_EQUAL;
        // Starts null; ContextMenuAnchor fails if the menu opens before the first placement.
        this.selectionState = new SnapshotState(null, policy);
        NodeCallback callback = new NodeCallback(2, this);
        PointerEvent emptyEvent = PointerEvents.EMPTY;
        // Pointer input is handled by this delegate; the callback refers back to this node.
        SuspendingPointerInputNode modifier = new SuspendingPointerInputNode(null, null, callback);
        delegate(modifier);
    }

    @Override
    public void onPositioned(LayoutState coordinates) {
        // Runs on every placement, so readers always see the newest coordinates.
        selectionState.setValue(coordinates);
    }
}
