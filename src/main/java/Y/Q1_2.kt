@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package Y

import androidx.compose.runtime.State

/** A bottom sheet's state as its anchors lambda (LambdaDispatcher2 kind 12) reads it: [c] is its drag state. */
class Q1_2(@JvmField val c: Drag) {
    /** [h] holds the value the sheet is moving to. */
    class Drag(@JvmField val h: State<R1_2>)
}
