/*
 * Marker interface that extends D_2 with no members, a separate type from DragTargetTraversable.
 */
package app.ui.dragdrop

import T0.D_2

interface DragTraversable : D_2
