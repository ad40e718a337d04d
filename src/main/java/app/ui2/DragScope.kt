/*
 * Marker interface over E_2 that carries two annotations and no members of its own.
 */
package app.ui2

import O0.E_2
import t.Y_2
import v5.g_2

@g_2
@Y_2
public interface DragScope : E_2
