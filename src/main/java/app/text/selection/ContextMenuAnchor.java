package app.text.selection;

import menu.MenuState;
import app.update.ui.MiscUtils;
import app.util2.PreconditionsKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import compose.layout.LayoutMeasurer;
import errors.UnreachableCodeException;
import geometry.Bounds;

/**
 * Context menu source anchored to the coordinates tracked by a {@link TextSelectionNode}.
 *
 * The anchor coordinates are read at call time so the menu position
 * is always computed from the live state rather than a snapshot taken
 * at construction time.
 */
public final class ContextMenuAnchor implements LayoutMeasurer {
    /** The node whose tracked coordinates anchor the menu. */
    public final TextSelectionNode anchorNode;
    /** Offset, relative to the anchor, that is converted into the caller's coordinates. */
    public final long offset;

    public ContextMenuAnchor(TextSelectionNode anchorNode, long offset) {
        this.anchorNode = anchorNode;
        this.offset = offset;
    }

    @Override
    public MenuState getMeasuredSize() {
        // The entries are rebuilt from the anchor node on every call.
        return SelectionModifiers.buildSelectionHandle(anchorNode);
    }

    @Override
    public Bounds measure(LayoutCoordinates measurable) {
        return MiscUtils.packedToRect(measureOffset(measurable), 0L);
    }

    @Override
    public long measureOffset(LayoutCoordinates density) {
        // Read on each call so the menu follows the latest placement; null means onPositioned has
        // not yet run.
        LayoutCoordinates anchor = (LayoutCoordinates) anchorNode.selectionState.getValue();
        if (anchor == null) {
            PreconditionsKt.illegalStateFailure(
                    "Tried to open context menu before the anchor was placed.");
            // Guarantees control never reaches the call below with a null anchor.
            throw new UnreachableCodeException();
        }
        // The offset is converted from the anchor's coordinates into those of the given density
        // argument.
        return density.r(anchor, offset);
    }
}
