/*
 * Supplies menu bounds and entries for text selection, and keeps its GridMeasureResult pointed at
 * itself while attached. onAttach stores this node and the Attached state in layoutState, and
 * onDetach resets them to Detached and null. measure asks selectionProvider for bounds only while
 * attached. It remembers the last non-null result, starting from Bounds.ZERO, so that detached
 * calls and calls yielding no bounds return it. measureOffset and getMeasuredSize read from these
 * same sources.
 */
package app.text.selection;

import app.actions.LayoutProvider;
import app.collections.DelegatingNode;
import app.collections.PointerInputNode;
import app.restore.DispatchTask;

import textmenu.GridMeasureResult;

import concurrent.Job;

import androidx.compose.foundation.text.selection.h0_2;
import androidx.compose.foundation.text.selection.i0_2;
import androidx.compose.ui.layout.LayoutCoordinates;
import compose.layout.LayoutMeasurer;

import geometry.Bounds;

import menu.MenuState;

import runtime.ComposeUtils;
import runtime.ComputedState;

/**
 * Context menu source whose entries come from a derived state.
 *
 * <ul>
 *   <li>Registers itself with its {@link GridMeasureResult} while attached.</li>
 *   <li>Asks the provider for bounds and keeps the last non-null result.</li>
 * </ul>
 */
public final class SelectionDragNode extends DelegatingNode implements PointerInputNode, LayoutMeasurer {

    public Job job;

    public h0_2 selectionMode;

    public GridMeasureResult layoutState;

    public i0_2 selectionFilter;

    public LayoutProvider selectionProvider;

    public final ComputedState cachedPosition;
    /** Last bounds returned by the provider; returned while detached or when the provider yields none. */
    public Bounds cachedLayoutInfo;

    @Override
    public MenuState getMeasuredSize() {
        // Reads the current value of the derived state built in the constructor and casts it to
        // MenuState.
        return (MenuState) cachedPosition.getValue();
    }

    public SelectionDragNode(GridMeasureResult layoutState, h0_2 selectionMode,
                             i0_2 selectionFilter, LayoutProvider selectionProvider) {
        this.layoutState = layoutState;
        this.selectionMode = selectionMode;
        this.selectionFilter = selectionFilter;
        this.selectionProvider = selectionProvider;
        // The derived state is created once per node from a DispatchTask bound to this node.
        this.cachedPosition = ComposeUtils.derivedStateOf(new DispatchTask(11, this));
        this.cachedLayoutInfo = Bounds.ZERO;
    }

    @Override
    public void onAttach() {
        layoutState.state = NodeState.Attached;
        layoutState.node = this;
    }

    @Override
    public void onDetach() {
        GridMeasureResult gridLayoutState = layoutState;
        gridLayoutState.state = NodeState.Detached;
        gridLayoutState.node = null;
    }

    @Override
    public Bounds measure(LayoutCoordinates measurable) {
        if (!attached) return cachedLayoutInfo;
        Bounds result = (Bounds) selectionProvider.invoke(measurable);
        // A null from the provider never overwrites the cache; the previous bounds are returned
        // instead.
        if (result == null) return cachedLayoutInfo;
        cachedLayoutInfo = result;
        return result;
    }

    @Override
    public long measureOffset(LayoutCoordinates measurable) {
        // The offset is the position of whatever measure returns, so it follows the same
        // cached-bounds rules.
        return measure(measurable).getPosition();
    }
}
