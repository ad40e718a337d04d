/*
 * Public marker interface that extends E_2 and declares no members.
 */
package app.ui2

import O0.E_2

public interface DragHost : E_2
