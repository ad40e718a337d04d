@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.r0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping

/*
 * The minified reads of a TextFieldSelectionManager (held as r0_2) and the layout pieces behind it,
 * handed on to their real members.
 */

/** The field's offset mapping. */
internal val r0_2.b: OffsetMapping get() = manager.offsetMapping

/** The field's state. */
internal val r0_2.d: LegacyTextFieldState? get() = manager.state

/** The handle being dragged. */
internal val r0_2.s: State<Handle?> get() = derivedStateOf { manager.draggingHandle }

/** The drag position. */
internal fun r0_2.i(): Offset? = manager.currentDragPosition

/** The text as shown, after the visual transformation. */
internal fun r0_2.m(): AnnotatedString? = manager.transformedText

/** The field's value, its selection packed (start in the high 32 bits, end in the low 32). */
internal fun r0_2.n(): PackedSelection = PackedSelection(manager.value.selection.packedValue)

internal class PackedSelection(val selection: Long)

internal val Offset.packed: Long get() = packedValue

internal fun OffsetMapping.mapOffset(offset: Int): Int = originalToTransformed(offset)

/** The field's laid-out text. */
internal fun LegacyTextFieldState.getLayout(): LayoutProxy? = layoutResult?.let(::LayoutProxy)

internal class LayoutProxy(private val proxy: TextLayoutResultProxy) {
    val layout: TextLayoutResult get() = proxy.value

    /** A position in the decoration box, packed, as a position in the inner text field. */
    fun toLayoutPosition(position: Long): Long = proxy.translateDecorationToInnerCoordinates(Offset(position)).packedValue
}

internal val TextLayoutResult.paragraphs: MultiParagraph get() = multiParagraph

internal fun TextLayoutResult.lineLeft(line: Int): Float = getLineLeft(line)

internal fun TextLayoutResult.lineRight(line: Int): Float = getLineRight(line)

internal fun MultiParagraph.lineForOffset(offset: Int): Int = getLineForOffset(offset)

internal fun MultiParagraph.lineTop(line: Int): Float = getLineTop(line)

internal fun MultiParagraph.lineBottom(line: Int): Float = getLineBottom(line)
