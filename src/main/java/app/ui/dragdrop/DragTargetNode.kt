/*
 * Modifier node that forwards drag callbacks to the DragTargetNode it tracks in parentNode or to
 * its own childNode handler. Each onMoved picks the tracked node again and sends enter, move and
 * exit calls when the choice changes. onExited and M1 clear the tracking, and onDrop goes to the
 * tracked node when there is one, else to childNode.
 */
package app.ui.dragdrop

import A0.g0_2
import androidx.dynamicanimation.animation.b_2
import T0.T0_2
import T0.U0
import T0.h_2
import kotlin.jvm.internal.Ref
import androidx.compose.ui.Modifier.Node as t_2
class DragTargetNode :  t_2(), U0, DragModifierNode, DragTraversable, DragTargetTraversable, DragEventHandler {
  var parentNode: DragTargetNode? = null
  var childNode: DragEventHandler? = null
  var flags: Long = 0L

  override fun E(): Any {
    return DragTraverseKey
  }

  override fun H(u: Long) {
    this.flags = u
  }

  override fun M1() {
    childNode = null
    parentNode = null
  }

  override fun onEnded(local: b_2) {
    // The visitor is applied to this node first, and the subtree is walked only if it returns
    // ContinueTraversal.
    val dragLocal = g0_2(29, local)
    if (dragLocal.invoke(this) === T0_2.ContinueTraversal) {
      h_2.x(this, dragLocal)
    }
  }

  override fun onEntered(local: b_2) {
    // childNode takes precedence, so parentNode hears the entry only when childNode is null;
    // onStarted uses the same rule.
    when (childNode) {
      null -> {
        parentNode?.onEntered(local)
      }
      else -> {
        childNode?.onEntered(local)
      }
    }
  }

  override fun onStarted(local: b_2) {
    when (childNode) {
      null -> {
        parentNode?.onStarted(local)
      }
      else -> {
        childNode?.onStarted(local)
      }
    }
  }

  override fun onExited(local: b_2) {
    // Unlike enter and start, this reaches both handlers and then forgets the tracked node, so the
    // next move has to search again.
    childNode?.onExited(local)
    parentNode?.onExited(local)
    parentNode = null
  }

  override fun onMoved(local: b_2) {
    val candidateParent = parentNode
    // Keeps the current node when the check on the event passes, otherwise searches the descendants.
    val candidate: DragTargetNode? = when {
      candidateParent == null || !k6.a_2.e(candidateParent, k6.b_2.h(local)) -> {
        // If e.r_3 is false, no search runs and the candidate is null.
        if (!e.r_3) {
          null
        } else {
          val outRef = Ref.ObjectRef<Any?>()
          h_2.x(this,
            c.d_2(outRef, this, local, 7))
          outRef.element as U0? as DragTargetNode?
        }
      }
      else -> {
        candidateParent
      }
    }

    when {
      // For example, with A tracked and B found, B gets enter and move, A gets exit, and
      // parentNode becomes B. If the search finds nothing, A exits and childNode gets enter and
      // move. If nothing was tracked before, the found node enters and childNode exits.
      candidate == null && candidateParent != null -> {
        childNode?.onEntered(local)
        childNode?.onMoved(local)
        candidateParent.onExited(local)
      }
      candidate != null && candidateParent == null -> {
        candidate.onEntered(local)
        candidate.onMoved(local)
        childNode?.onExited(local)
      }
      candidate != candidateParent -> {
        candidate?.onEntered(local)
        candidate?.onMoved(local)
        candidateParent?.onExited(local)
      }
      candidate != null -> {
        candidate.onMoved(local)
      }
      else -> {
        // Both nodes are null here, so the move goes only to childNode.
        childNode?.onMoved(local)
      }
    }

    parentNode = candidate
  }

  override fun onDrop(local: b_2): Boolean {
    return when {
      // With no tracked node and no childNode, the drop answers false.
      parentNode == null -> {
        childNode?.onDrop(local) ?: false
      }
      else -> {
        parentNode!!.onDrop(local)
      }
    }
  }

}
