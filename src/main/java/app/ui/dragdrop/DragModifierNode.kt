/*
 * Marker type that joins n_2 with the drag callbacks and adds no members.
 */
package app.ui.dragdrop

import T0.n_2
import v5.g_2

@g_2
interface DragModifierNode : n_2, DragEventHandler
