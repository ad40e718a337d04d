package gestures

import kotlin.math.abs

/** The axis a list scrolls along. */
enum class ScrollAxis { Vertical, Horizontal }

/** Scrolls by a delta and answers how much it consumed. */
interface ScrollHandler {
    fun scrollBy(delta: Float): Float
}

/** The context a delegated scroll runs in. */
interface ScrollContext

/** Float checks of the scroll steps. */
object FloatUtils {
    /** Below half a pixel. */
    fun isNearZero(value: Float): Boolean = abs(value) < 0.5f
}
