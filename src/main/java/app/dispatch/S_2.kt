package app.dispatch

import androidx.compose.ui.geometry.Rect

/** A step over two screen areas, as LambdaDispatcher2 kind 24 calls it. */
fun interface S_2 {
    fun b(start: Rect, end: Rect): Any?
}
