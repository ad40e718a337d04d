package effects

import gestures.ViewRequest

/** A node that queues the requests made of it until they are served or cancelled. */
interface RequestQueueOwner {
    val queue: MutableList<ViewRequest>
}
