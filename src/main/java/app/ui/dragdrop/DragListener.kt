/*
 * Receives Android view drag events, wraps each one in b_2, and routes it into a tree of drag
 * target nodes rooted at rootNode. A start event runs a visitor that is given outBoolean and reads
 * the result from it afterwards, then calls onStarted on every node in interestedNodes. Later
 * actions go to the root alone, and the end action empties interestedNodes.
 */
package app.ui.dragdrop

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.platform.r_2
import androidx.dynamicanimation.animation.b_2
import T0.T0_2
import T0.h_2
import kotlin.jvm.internal.Ref
import O0.g_2
import o.f_2

class DragListener(owner: r_2) : View.OnDragListener, DragInterestChecker {
  val rootNode: DragTargetNode = DragTargetNode().apply { this.flags = 0L }
  val interestedNodes = f_2(0)
  val wrapper: DragNodeWrapper = DragNodeWrapper(this)

  override fun isInterested(node: DragTargetNode): Boolean {
    return interestedNodes.contains(node)
  }

  override fun onDrag(v: View?, local: DragEvent): Boolean {
    val dragLocal = b_2(27, local)
    var matches = false
    when (local.getAction()) {
      DragEvent.ACTION_DRAG_STARTED -> {
        val outBoolean = Ref.BooleanRef()
        val visitor = g_2(dragLocal, rootNode, outBoolean)
        // The visitor is applied to the root first, and the rest of the tree is walked only if it
        // returns ContinueTraversal.
        if (visitor.invoke(rootNode) == T0_2.ContinueTraversal) {
          h_2.x(rootNode, visitor)
        }
        matches = outBoolean.element
        for (node in interestedNodes) {
          (node as DragEventHandler).onStarted(dragLocal)
        }
      }
      DragEvent.ACTION_DRAG_LOCATION -> {
        rootNode.onMoved(dragLocal)
      }
      DragEvent.ACTION_DROP -> {
        matches = rootNode.onDrop(dragLocal)
      }
      DragEvent.ACTION_DRAG_ENDED -> {
        rootNode.onEnded(dragLocal)
        // Emptied after the end call, so isInterested answers false for every node until the next
        // start.
        interestedNodes.clear()
      }
      DragEvent.ACTION_DRAG_ENTERED -> {
        rootNode.onEntered(dragLocal)
      }
      DragEvent.ACTION_DRAG_EXITED -> {
        rootNode.onExited(dragLocal)
      }
    }
    // Only the start and drop branches set this, so location, enter, exit and end events always
    // return false.
    return matches
  }
}
