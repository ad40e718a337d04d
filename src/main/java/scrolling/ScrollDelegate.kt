package scrolling

import gestures.ScrollContext

/** Consumes a scroll delta in a context and answers how much it took. */
interface ScrollDelegate {
    fun consume(context: ScrollContext, delta: Float): Float
}
