package x

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation

/** The callbacks of a vertical drag detection ([W1_2.d]); the continuation is unused. */
class J_2(
    @JvmField val onDragStart: Function1<Any?, Any?>,
    @JvmField val onVerticalDrag: Function2<Any?, Any?, Any?>,
    @JvmField val onDragEnd: Function0<Any?>,
    @JvmField val onDragCancel: Function0<Any?>,
    continuation: Continuation<*>?,
)
