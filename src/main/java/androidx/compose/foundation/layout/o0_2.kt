package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

/** PaddingValues(start, top, end, bottom) in dp, as the lowered code builds it; a() is the top. */
class o0_2(start: Float, private val top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp) {

    fun a(): Float = top
}
