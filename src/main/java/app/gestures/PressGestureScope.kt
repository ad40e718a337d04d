package app.gestures

import kotlin.coroutines.Continuation

/** The scope of a press: [awaitRelease] resumes with true when the press was released, false when cancelled. */
interface PressGestureScope {
    fun awaitRelease(continuation: Continuation<*>): Any?
}
