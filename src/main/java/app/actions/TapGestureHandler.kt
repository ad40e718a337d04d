package app.actions

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** The story screen's taps: the first third of the width goes back ([onPrevious]), the rest forward ([onNext]). */
class TapGestureHandler(private val onPrevious: () -> Unit, private val onNext: () -> Unit, private val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { offset -> if (offset.x < size.width / 3f) onPrevious() else onNext() }
    }
}
