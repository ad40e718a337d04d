/*
 * Callbacks for each drag phase; all do nothing by default except onDrop, which every implementer
 * must answer with a Boolean.
 */
package app.ui.dragdrop

import androidx.dynamicanimation.animation.b_2

interface DragEventHandler {

    fun onEnded(local: b_2) {}

    fun onEntered(local : b_2) {}

    fun onStarted(local: b_2) {}

    fun onExited(local: b_2) {}

    fun onMoved(local: b_2){}

    fun onDrop(local: b_2): Boolean
}
