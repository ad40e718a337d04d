@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import text.Handle

/**
 * A text field's selection as the magnifier reads it: the drag position [i], the shown text [m],
 * the value [n] with its packed selection, the dragged handle [s], the field's state [d] and its
 * offset mapping [b].
 */
internal class r0_2(
    @JvmField val b: Mapping,
    @JvmField val d: FieldState?,
    @JvmField val s: State<Handle?>,
    private val dragPosition: () -> Position?,
    private val shownText: () -> AnnotatedString?,
    private val value: () -> Value,
) {
    fun i(): Position? = dragPosition()

    fun m(): AnnotatedString? = shownText()

    fun n(): Value = value()

    class Position(val packed: Long)

    class Value(val selection: Long)

    fun interface Mapping {
        fun mapOffset(offset: Int): Int
    }

    interface FieldState {
        val textDelegate: Delegate

        fun getLayout(): LayoutProxy?
    }

    interface Delegate {
        val text: AnnotatedString?
    }

    interface LayoutProxy {
        val layout: Layout

        fun toLayoutPosition(position: Long): Long
    }

    interface Layout {
        val paragraphs: Paragraphs

        fun lineLeft(line: Int): Float

        fun lineRight(line: Int): Float
    }

    interface Paragraphs {
        fun lineForOffset(offset: Int): Int

        fun lineTop(line: Int): Float

        fun lineBottom(line: Int): Float
    }
}
