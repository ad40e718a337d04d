/*
 * Marker interface that extends D_2 and declares nothing of its own.
 */
package app.ui.dragdrop

import T0.D_2

interface DragTargetTraversable : D_2
