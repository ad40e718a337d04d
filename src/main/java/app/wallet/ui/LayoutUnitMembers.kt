@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wallet.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/*
 * The minified members of layout and unit types that LambdaDispatcher2 reads, handed on to the real ones.
 */

/** The size's packed value: width in the high 32 bits, height in the low 32. */
internal val IntSize.a: Long get() = packedValue

/** The constraints' packed value. */
internal val Constraints.a: Long get() = value

/** maxHeight of packed constraints. */
internal fun Constraints.Companion.g(constraints: Long): Int = Constraints(constraints).maxHeight

/** left, top, right and bottom; d() is the width and b() the height. */
internal val IntRect.a: Int get() = left
internal val IntRect.b: Int get() = top
internal val IntRect.c: Int get() = right
internal val IntRect.d: Int get() = bottom
internal fun IntRect.b(): Int = height
internal fun IntRect.d(): Int = width

internal fun Alignment.Horizontal.a(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
    align(size, space, layoutDirection)

internal fun Alignment.Vertical.a(size: Int, space: Int): Int = align(size, space)

/** align over packed sizes, giving a packed offset. */
internal fun Alignment.a(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
    align(IntSize(size), IntSize(space), layoutDirection).packedValue

/** measure with packed constraints. */
internal fun MeasurePolicy.g(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
    with(this) { scope.measure(measurables, Constraints(constraints)) }

/** subcompose, with the content first. */
internal fun SubcomposeMeasureScope.z(content: m0.f_2, slotId: Any?): List<Measurable> =
    subcompose(slotId) { content.invoke(currentComposer, 0) }
