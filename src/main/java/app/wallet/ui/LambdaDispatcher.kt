/*
 * Implements a single three-argument function object whose behaviour is picked by an integer kind,
 * so one class can act as several different callbacks: view-model submit actions, Compose layout
 * measure policies, composable modifier factories, a text-field selection setter, toast reporting,
 * an error relay and a semaphore release. Each branch casts both the captured value and its
 * arguments to the types it expects, so a caller that pairs a kind with the wrong captured object
 * or arguments gets a ClassCastException. Kinds 2 and 6 must run during composition with a
 * Composer as the second argument. Kind 2 builds a kind-1 instance around its remembered size
 * state and hands it to Modifier.layout, so composition-time work in kind 2 feeds measure-time
 * work in kind 1.
 */
package app.wallet.ui

import app.actions.HandleState
import app.actions.TextMinSizeState
import app.actions.computeMinSize
import app.compose.ui.AlignmentLines
import app.compose.ui.OrientedNode
import app.font.ErrorCallback
import app.layout.PlacementBlock
import app.magnifier.MagnifierLambda
import app.modifier.composeModifier
import app.requests.ui.RequestsViewModel
import app.requests.ui.SubmitRequest
import app.selection.SelectionManagerLambda
import app.support.ui.SubmitTicketCoroutine
import app.support.ui.SupportViewModel
import app.textfield.TextFieldSemanticsNode
import android.content.Context
import android.support.v4.media.session.h_2
import android.widget.Toast
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.selection.r0_2
import androidx.compose.foundation.text.selection.u0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * Three-argument callback whose body is selected by [kind]; [captured] is the value it closes over.
 */
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : (Any?, Any?, Any?) -> Any? {

    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Every branch returns on its own, so the when is used for control flow rather than as an
        // expression. Any kind outside 0 to 10, including negative values, falls to the else
        // branch.
        when (kind) {
            0 -> {
                val id = arg1 as Long
                val card = arg2 as String
                val holder = arg3 as String
                val viewModel = captured as BankCardViewModel
                // The launch is scoped to the view model, so the submit coroutine is cancelled
                // when that view model is cleared. The trailing null is passed as the coroutine's
                // final constructor argument.
                viewModel.viewModelScope.launch(block = SubmitBankCardCoroutine(id, viewModel, card, holder, null))
                return Unit
            }
            1 -> {
                val measure = arg1 as MeasureScope
                val measurable = arg2 as Measurable
                val constraints = arg3 as Constraints
                val minSize = (captured as TextMinSizeState).minSize
                // Only the minimum width and height are replaced, each derived from the remembered
                // minimum size together with the incoming min and max bounds. The maximum bounds
                // pass through unchanged.
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = h_2.m(minSize.width, constraints.minWidth, constraints.maxWidth),
                        minHeight = h_2.m(minSize.height, constraints.minHeight, constraints.maxHeight)
                    )
                )
                // The layout reports exactly the child's measured size and no alignment lines.
                return measure.layout(placeable.width, placeable.height, emptyMap(), PlacementBlock(placeable, 1))
            }
            2 -> {
                val composer = arg2 as Composer
                // This group is opened here and closed just before the return, so every path
                // between the two must leave the composer balanced.
                composer.startReplaceGroup(1582736677)
                val density = composer.consume(LocalDensity)
                val fontFamilyResolver = composer.consume(LocalFontFamilyResolver)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                val style = captured as TextStyle

                // The non-short-circuit or makes both changed calls run on every composition. Each
                // call consumes a slot, and skipping one would shift every later slot read.
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection.ordinal)
                // The four rememberedValue reads in this branch each take the next slot in a fixed
                // order. That order must stay the same across recompositions.
                var resolved = composer.rememberedValue()
                if (styleChanged || resolved === Composer.Empty) {
                    resolved = resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(resolved)
                }
                val resolvedStyle = resolved as TextStyle

                val fontChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
                var typefaceState = composer.rememberedValue()
                if (fontChanged || typefaceState === Composer.Empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    // Missing weight, style and synthesis fall back to Normal, Normal and All
                    // before resolution. The resolved State is remembered until the resolver or
                    // the resolved style changes.
                    typefaceState = fontFamilyResolver.resolve(
                        spanStyle.fontFamily,
                        spanStyle.fontWeight ?: FontWeight.Normal,
                        spanStyle.fontStyle ?: FontStyle.Normal,
                        spanStyle.fontSynthesis ?: FontSynthesis.All
                    )
                    composer.updateRememberedValue(typefaceState)
                }
                val typeface = typefaceState as State<*>

                var remembered = composer.rememberedValue()
                // The size state is created only once per slot. After that it is mutated in place
                // below rather than replaced.
                if (remembered === Composer.Empty) {
                    val value = typeface.value
                    val initial = TextMinSizeState()
                    initial.layoutDirection = layoutDirection
                    initial.density = density
                    initial.fontFamilyResolver = fontFamilyResolver
                    initial.style = style
                    initial.typeface = value
                    initial.minSize = computeMinSize(style, density, fontFamilyResolver)
                    remembered = initial
                    composer.updateRememberedValue(remembered)
                }
                val sizeState = remembered as TextMinSizeState
                val value = typeface.value
                // Any change to direction, density, resolver, style or resolved typeface value
                // recomputes minSize. For example, a density change alone still refreshes every
                // stored field.
                if (layoutDirection != sizeState.layoutDirection || density != sizeState.density ||
                    fontFamilyResolver != sizeState.fontFamilyResolver || resolvedStyle != sizeState.style ||
                    value != sizeState.typeface
                ) {
                    sizeState.layoutDirection = layoutDirection
                    sizeState.density = density
                    sizeState.fontFamilyResolver = fontFamilyResolver
                    sizeState.style = resolvedStyle
                    sizeState.typeface = value
                    sizeState.minSize = computeMinSize(resolvedStyle, density, fontFamilyResolver)
                }

                // changedInstance compares by identity. Because the size state is mutated in
                // place, the kind-1 policy is normally built once and then reads the updated
                // minSize at each measure.
                val sizeChanged = composer.changedInstance(sizeState)
                var measurePolicy = composer.rememberedValue()
                if (sizeChanged || measurePolicy === Composer.Empty) {
                    measurePolicy = LambdaDispatcher(1, sizeState)
                    composer.updateRememberedValue(measurePolicy)
                }
                val result = Modifier.layout(measurePolicy as (MeasureScope, Measurable, Constraints) -> MeasureResult)
                composer.endReplaceGroup()
                return result
            }
            3 -> {
                var start = arg1 as Int
                var end = arg2 as Int
                val relativeToOriginal = arg3 as Boolean
                val node = captured as TextFieldSemanticsNode

                // Offsets arriving in transformed coordinates are mapped back through the offset
                // mapping, so every later check works on the original text.
                if (!relativeToOriginal) start = node.offsetMapping.transformedToOriginal(start)
                if (!relativeToOriginal) end = node.offsetMapping.transformedToOriginal(end)

                var changedSelection = false
                if (node.enabled) {
                    val selection = node.value.selection
                    if (start != selection.start || end != selection.end) {
                        // A range counts as valid only if both ends lie between 0 and the text
                        // length. For example, with text length 10 and a current selection of 2 to
                        // 5, a request of 3 to 3 passes; the collapsed branch then runs and the
                        // method returns true. A request of 3 to 12 takes the else branch and
                        // returns false.
                        if (minOf(start, end) >= 0 && maxOf(start, end) <= node.value.annotatedString.text.length) {
                            if (relativeToOriginal || start == end) {
                                node.manager.t(false)
                                node.manager.q(HandleState.None)
                            } else {
                                node.manager.h(true)
                            }
                            // The new value keeps the existing annotated text and only swaps in
                            // the requested range. The composition argument is null.
                            node.state.onValueChange.invoke(
                                TextFieldValue(node.value.annotatedString, TextRange(start, end), null)
                            )
                            changedSelection = true
                        } else {
                            node.manager.t(false)
                            node.manager.q(HandleState.None)
                        }
                    }
                }
                // The result is false when the node is disabled, when the range equals the current
                // selection, or when the range is out of bounds.
                return changedSelection
            }
            4 -> {
                val measure = arg1 as MeasureScope
                val placeable = (arg2 as Measurable).measure(arg3 as Constraints)
                // Dp.Unspecified always equals itself, so the offset is half of the cross-axis size.
                val lineOffset = if (Dp.Unspecified == Dp.Unspecified) {
                    // For vertical orientation the line sits at half the width, otherwise at half
                    // the height. For example, a 40 by 10 child laid out vertically gets 20.
                    if ((captured as OrientedNode).orientation == Orientation.Vertical) placeable.width / 2 else placeable.height / 2
                } else with(measure) { Dp.Unspecified.roundToPx() }

                // The child's own size is reported along with one alignment line at the computed
                // offset, so parents can align on it.
                return measure.layout(
                    placeable.width,
                    placeable.height,
                    mapOf(AlignmentLines.crossAxisCenter to lineOffset),
                    PlacementBlock(placeable, 4)
                )
            }
            // The throwable is forwarded unchanged to the captured callback.
            5 -> {
                val cause = arg1 as Throwable
                (captured as ErrorCallback).invoke(cause)
                return Unit
            }
            6 -> {
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                // This group, like the one in kind 2, must be closed before the return, and its
                // slot reads must keep a fixed order.
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(LocalDensity)

                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === Composer.Empty) {
                    // The size state starts at zero and is created only once. The same state
                    // object is shared by both callbacks built below.
                    rememberedSize = mutableStateOf(IntSize.Zero)
                    composer.updateRememberedValue(rememberedSize)
                }
                val magnifierSize = rememberedSize as MutableState<*>

                val manager = captured as r0_2
                val managerChanged = composer.changedInstance(manager)
                var rememberedCenter = composer.rememberedValue()
                if (managerChanged || rememberedCenter === Composer.Empty) {
                    // The center callback is rebuilt only when the captured manager instance
                    // changes.
                    rememberedCenter = SelectionManagerLambda(manager, magnifierSize, 16)
                    composer.updateRememberedValue(rememberedCenter)
                }
                val sourceCenter = rememberedCenter as () -> Any?

                val densityChanged = composer.changed(density)
                var rememberedSizeCallback = composer.rememberedValue()
                if (densityChanged || rememberedSizeCallback === Composer.Empty) {
                    // The size callback is rebuilt when density changes, because density is
                    // captured at construction time.
                    rememberedSizeCallback = u0_2(density, magnifierSize, 1)
                    composer.updateRememberedValue(rememberedSizeCallback)
                }
                val onSizeChanged = rememberedSizeCallback as (Any?) -> Any?

                val result = composeModifier(modifier, MagnifierLambda(sourceCenter, onSizeChanged, 2))
                composer.endReplaceGroup()
                return result
            }
            7 -> {
                // The message, description and code decide which single toast is shown, checked in
                // this order. A non-null message wins even if a code is present.
                val message = arg1 as String?
                val description = arg2 as String?
                val detail = arg3 as Int?
                if (message != null) {
                    // The long toast appends the received message to a fixed text.
                    Toast.makeText(captured as Context, "زیرنویس در پوشه Downloads ذخیره شد: $message", Toast.LENGTH_LONG).show()
                } else if (detail?.toInt() == 401) {
                    Toast.makeText(captured as Context, "برای دانلود زیرنویس ابتدا وارد شوید", Toast.LENGTH_SHORT).show()
                } else if (detail?.toInt() == 403) {
                    Toast.makeText(captured as Context, "برای دانلود زیرنویس این قسمت به اشتراک نیاز دارید", Toast.LENGTH_SHORT).show()
                } else {
                    // When the description is null, a fixed fallback text is shown instead.
                    Toast.makeText(captured as Context, description ?: "دانلود زیرنویس ناموفق بود", Toast.LENGTH_LONG).show()
                }
                return Unit
            }
            8 -> {
                (captured as Semaphore).release()
                return Unit
            }
            9 -> {
                val type = arg1 as String
                val title = arg2 as String
                val details = arg3 as String
                val viewModel = captured as RequestsViewModel
                // This follows the same pattern as kind 0. Type, view model, title and details are
                // passed in that order, with null as the last argument.
                viewModel.viewModelScope.launch(block = SubmitRequest(type, viewModel, title, details, null))
                return Unit
            }
            10 -> {
                // The first and third arguments are ignored. Only the change's position reaches
                // the captured callback.
                val nextChange = arg2 as PointerInputChange
                (captured as (Offset) -> Unit).invoke(nextChange.position)
                return Unit
            }
            else -> {
                val deptId = arg1 as String
                val subject = arg2 as String
                val content = arg3 as String
                val viewModel = captured as SupportViewModel
                // The constructor order here differs from the argument order: subject and content
                // come first, then the view model, then the department id.
                viewModel.viewModelScope.launch(block = SubmitTicketCoroutine(subject, content, viewModel, deptId, null))
                return Unit
            }
        }
    }
}
