/*
 * Provides an abstract base class for activity-result handlers and a companion object of static
 * helpers that other code calls directly. Subclasses of the base class supply intent creation,
 * result parsing, loading, selection and reset behaviour, and may override the setup, support and
 * visibility hooks, which have defaults. The helpers cover device and permission checks, palette
 * colours, adapters for Guava suppliers and executors, a small least-squares fit, and feeding
 * pointer samples to velocity trackers. There are also composables written against the explicit
 * composer protocol (a lazy vertical grid, a code-scanner launcher and a type label lookup),
 * vector icon builders, and colour and attribute resolution. The companion's nullable fields act
 * as process-wide caches: each stays null until the helper that owns it runs for the first time,
 * and later calls reuse the stored value.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.foundation.layout.Arrangement.Horizontal as e_2
import androidx.compose.foundation.layout.Arrangement.Vertical as h_2
import androidx.compose.foundation.layout.o0_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.u0_2
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.download.ui.HomeViewModel as AnimeTypesViewModel
import app.compat.ViewGroupCompat
import app.update.ui.ComposeHelpers
import app.contract.SyncResult
import app.contracts.ResultContract
import app.core.UnitValue
import app.core.ValuePair
import app.errors.Errors
import app.geometry.OffsetMath
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import app.glass.GlassElement
import app.graphics.Color2
import androidx.compose.ui.graphics.GraphicsContext
import app.graphics.SolidBrush
import app.graphics.VectorBrushFactory
import app.graphics.VelocityTrackerHolder
import app.lambdas.StateCallback
import app.lambdas.StateLambda
import app.lazy.GridBeyondBoundsState
import app.lazy.GridRestartLambda
import app.lazy.GridSemanticState
import app.lazy.GridState
import app.lazy.ItemProviderLambda
import app.lazy.LaunchLambda
import app.lazy.MeasurePolicyLambda
import app.lazy.SlotsProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import app.lazylayout.LazyLayouts
import app.lazylayout.StickyPlacements
import app.math.Rounding
import app.modifier.EmptyModifier
import androidx.compose.ui.Modifier
import app.owner.ViewModelOwners
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange
import app.pointer.PointerChanges
import app.player.ReceiverPropertyReference
import app.restart.CodeScannerRestart
import androidx.compose.runtime.Composer
import app.runtime.ComposerDefaults
import app.runtime.Effects
import app.runtime.RememberedScope
import app.runtime.RuntimeMarker
import app.runtime.Snapshots
import androidx.compose.runtime.State
import androidx.compose.foundation.OverscrollEffect
import app.scroll.Scrollables
import kotlinx.coroutines.CoroutineScope
import app.text.AnnotatedText
import app.text.AnnotationRange
import androidx.compose.ui.text.LinkAnnotation
import app.text.RangeMath
import theme.ThemeColors
import app.theme.ThemeLocals
import app.time.Timestamp
import app.ui.compat.ComposeUiUtils
import app.ui.compat.ModifierChains
import app.update.ui.StateCollector
import app.ui.compat.UiSupportHelpers
import app.ui.compat.ViewModels
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import app.vector.IconBuilder
import app.vector.IconSource
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathBuilder
import app.vector.VectorDefaults
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo
import app.velocity.AxisVelocityTracker
import app.velocity.VelocityTracker
import com.google.common.base.Supplier
import com.google.common.base.s_2
import com.google.common.base.t_2
import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.a0_2
import com.google.common.util.concurrent.d0_2
import java.io.Serializable
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import kotlin.math.sqrt
import kotlin.reflect.KProperty0
import top.valromex.donghova.app.MainActivity
import top.valromex.donghova.features.anime.data.AnimeTypeDto

/**
 * Base for the activity-result handlers. Only onSetup, isSupported and onVisibilityChanged have
 * bodies, so a subclass must implement every other member.
 */
abstract class UiSupport : ActivityBridge {

    /**
     * Returns null unless a subclass overrides it, so callers must accept a missing SyncResult.
     */
    open fun onSetup(context: MainActivity, hint: Any?): SyncResult? {
        return null
    }

    /**
     * Defaults to false, so the base class reports itself unsupported until a subclass says
     * otherwise.
     */
    open fun isSupported(): Boolean = false

    open fun onVisibilityChanged(visible: Boolean) {}

    abstract fun onDestroyed()

    abstract fun canHandleBack(): Boolean

    abstract fun parseResult(intent: Intent, index: Int): Any

    abstract fun setLoading(loading: Boolean)

    abstract fun reset()

    abstract fun setSelectedIndex(position: Int)

    abstract fun createIntent(context: MainActivity, item: Any): Intent

    companion object {
        /**
         * All three constants are 0, so comparing against any one of them is the same as comparing
         * against the others.
         */
        const val FLAGS_NONE = 0
        const val FLAGS_NONE_ALT = 0
        const val FLAGS_NONE_SECONDARY = 0

        /**
         * Cache for buildBookIcon. It stays null until the first build, after which that method
         * returns this instance.
         */
        @JvmField
        var bookIcon: IconSource? = null
        /**
         * Cache for buildCrownIcon, filled on the first call and returned on every later call.
         */
        @JvmField
        var crownIcon: IconSource? = null
        /**
         * Cache for buildGlobeIcon. That method returns nothing, so callers read the icon from
         * this field after calling it.
         */
        @JvmField
        var globeIcon: IconSource? = null
        @JvmField
        var extraIcon: IconSource? = null
        /**
         * Cache for buildRoboticIcon, filled on the first call.
         */
        @JvmField
        var roboticIcon: IconSource? = null
        /**
         * Tri-state cache for isLegacyChinaDevice. Null means the feature has not been queried
         * yet, so the package manager is asked only once per process.
         */
        @JvmField
        var watchFeatureCache: Boolean? = null
        /**
         * Tri-state cache of the "cn.google" system feature, filled on the first
         * isLegacyChinaDevice call.
         */
        @JvmField
        var googleFeatureCache: Boolean? = null
        @JvmField
        var cachedFlagC: Boolean? = null
        @JvmField
        var cachedFlagD: Boolean? = null
        /**
         * Starts true. setLayoutSuppressed clears it after the first NoSuchMethodError, so later
         * calls below SDK 29 stop trying.
         */
        @JvmField
        var reflectionAvailable = true

        /**
         * The result depends only on the cached "cn.google" feature and the SDK level. With the
         * feature present, SDK 25 gives true, SDK 29 gives false and SDK 30 gives true. Without
         * the feature the answer is always false.
         */
        @JvmStatic
        fun isLegacyChinaDevice(context: Context): Boolean {
            val pm = context.packageManager
            if (watchFeatureCache == null) {
                watchFeatureCache = pm.hasSystemFeature("android.hardware.type.watch")
            }
            watchFeatureCache!!
            // Querying only when the field is null makes the lookup happen once. Later calls read
            // the stored Boolean.
            if (googleFeatureCache == null) {
                googleFeatureCache = context.packageManager.hasSystemFeature("cn.google")
            }
            if (googleFeatureCache!!) {
                val level = Build.VERSION.SDK_INT
                // This branch returns true only for levels outside the range 26 to 29 inclusive.
                if (level < 26 || level >= 30) {
                    return true
                }
            }
            return false
        }

        /**
         * Builds the six-colour scheme on every call. Only the first entry depends on useLight,
         * and the index wraps around the list. For example, index 7 gives 7 % 6 = 1, which is the
         * secondary colour, and index 6 wraps back to primary.
         */
        @JvmStatic
        fun pickPaletteColor(index: Int, useLight: Boolean): Long {
            val scheme = arrayOf(
                Color2(ThemeColors.primary(useLight)),
                Color2(ThemeColors.secondary),
                Color2(ThemeColors.tertiary),
                Color2(ThemeColors.accent),
                Color2(ThemeColors.highlight),
                Color2(ThemeColors.muted)
            )
            val list = UiSupportHelpers.asList(scheme)
            // The packed colour is returned as the Long held by Color2, and typeLabelAndColor
            // wraps it back into Color2.
            return (list[index % list.size] as Color2).value
        }

        /**
         * A supplier that is already a t_2 or s_2 is returned unchanged, so it is never wrapped
         * twice. Otherwise the code picks s_2 for a Serializable supplier and t_2 for any other.
         */
        @JvmStatic
        fun <T> toSerializableSupplier(fn: Supplier<T>): Supplier<T> {
            return when {
                fn is t_2<*> -> fn
                fn is s_2<*> -> fn
                fn is Serializable -> s_2(fn)
                else -> t_2(fn)
            }
        }

        /**
         * The checks run in this order because a ListeningExecutorService may also be a
         * ScheduledExecutorService. Testing the listening type first returns such an executor
         * as-is, and only then are the scheduled and plain cases wrapped.
         */
        @JvmStatic
        fun toListeningExecutor(executor: ExecutorService): ListeningExecutorService {
            return executor as? ListeningExecutorService
                ?: (executor as? ScheduledExecutorService)?.let {
                    d0_2(it)
                } ?: a0_2(executor)
        }

        /**
         * Loops over the length of vec, so other must be at least that long. For example, [1, 2] ·
         * [3, 4] = 3 + 8 = 11.
         */
        @JvmStatic
        fun dotProduct(vec: FloatArray, other: FloatArray): Float {
            var sum = 0.0f
            for (i in vec.indices) {
                sum += vec[i] * other[i]
            }
            return sum
        }

        /**
         * Fits a polynomial to the first n points of x and y by QR decomposition: Gram-Schmidt
         * gives the orthonormal rows and the upper-triangular R, then back substitution solves for
         * the coefficients. The coefficients go into theta lowest power first, so theta needs
         * degree + 1 slots and x and y need at least n entries.
         */
        @JvmStatic
        fun solveLeastSquares(x: FloatArray, y: FloatArray, n: Int, theta: FloatArray) {
            // With no points there is nothing to fit, so the call is rejected before any arrays
            // are sized.
            if (n == 0) {
                Errors.throwIllegalArgument("At least one point must be provided")
            }
            // The degree is capped at 2 and at n - 1. One point gives a constant, two points give
            // a line, and three or more give a quadratic.
            val degree = if (2 < n) 2 else n - 1
            val terms = degree + 1
            // Row k holds x to the power k for every sample. This is the transposed design matrix,
            // and its rows are orthogonalised below.
            val design = Array(terms) { FloatArray(n) }

            for (i in 0 until n) {
                design[0][i] = 1.0f
                for (k in 1 until terms) {
                    // Each power is the previous power times x. For x = 3 the column reads 1, 3,
                    // 9.
                    design[k][i] = design[k - 1][i] * x[i]
                }
            }

            // basis receives the orthonormal rows Q, and r receives the upper-triangular factor R
            // with r[i][j] = q_i · a_j.
            val basis = Array(terms) { FloatArray(n) }
            val r = Array(terms) { FloatArray(terms) }

            for (i in 0 until terms) {
                val curr = basis[i]
                System.arraycopy(design[i], 0, curr, 0, n)

                // Subtracts from the row, as it is being reduced, its projection onto each earlier
                // orthonormal row. This leaves only the part orthogonal to them.
                for (j in 0 until i) {
                    val prev = basis[j]
                    val dot = dotProduct(curr, prev)
                    for (t in 0 until n) {
                        curr[t] -= dot * prev[t]
                    }
                }

                // The floor avoids dividing by zero when a row depends almost entirely on earlier
                // rows, for example when every x is equal.
                var norm = sqrt(dotProduct(curr, curr).toDouble()).toFloat()
                if (norm < 1.0E-6f) {
                    norm = 1.0E-6f
                }
                val invNorm = 1.0f / norm
                for (t in 0 until n) {
                    curr[t] *= invNorm
                }

                val row = r[i]
                for (j in 0 until terms) {
                    // Entries below the diagonal are set to zero so r stays upper triangular. The
                    // entries on and above it are dot products of the new basis row with the
                    // design rows.
                    row[j] = if (j < i) 0.0f else dotProduct(curr, design[j])
                }
            }

            // Back substitution runs from the highest power down, because each coefficient needs
            // the higher ones that are already solved. With degree 1, theta[1] = (q1·y) / r[1][1],
            // and then theta[0] = (q0·y − r[0][1]·theta[1]) / r[0][0].
            for (i in degree downTo 0) {
                val rhs = dotProduct(basis[i], y)
                var sum = rhs
                val row = r[i]
                val solved = degree
                val stop = i + 1
                // When i equals degree, no higher coefficients exist, so nothing is subtracted.
                if (stop <= solved) {
                    for (j in solved downTo stop) {
                        sum -= row[j] * theta[j]
                    }
                }
                theta[i] = sum / row[i]
            }
        }

        // Vertical lazy grid written against the explicit composer protocol; the change bits drive skipping and remembering.
        @JvmStatic
        fun verticalGrid(
            modifier: Modifier,
            state: GridState,
            slots: SlotsProvider,
            contentPadding: o0_2,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect,
            verticalArrangement: h_2,
            horizontalArrangement: e_2,
            content: Function1<*, *>,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            // Opens the restart group keyed by this constant. It must be matched by
            // endRestartGroup below on both the execute and the skip paths.
            val composerImpl = composer.startRestartGroup(708740370)
            // Each parameter has a small field of bits in changed. When the caller left the field
            // at 0 (unknown), the composer compares the value against the one it remembered. For
            // modifier, 4 means different and 2 means the same, and later parameters use the same
            // pattern shifted left.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 in the caller's word chooses which comparison applies to slots:
                // changedInstance (instance identity) when the bit is set, changed otherwise.
                dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.changed(slots) else composerImpl.changedInstance(slots)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // These two fields are filled by comparing fixed literals, not parameters. They
                // therefore settle to "same" after the first composition and stay that way.
                dirty = dirty or (if (composerImpl.changedBoolean(false)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(overscrollEffect)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(verticalArrangement)) 536870912 else 268435456)
            }
            // The second word covers the parameters that did not fit in the first one:
            // horizontalArrangement in bits 1–3 and content in bits 4–6.
            var dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.changed(horizontalArrangement)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(content)) 32 else 16)
            }
            // The body runs when bit 0 forces it, or when some field fails the all-same test.
            // Masking keeps bit 0 and the low bit of each field in use, and 306783378 is that mask
            // with bit 0 cleared, meaning every field reports "same". In the second word, 18 means
            // horizontalArrangement and content both report "same".
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
                // No parameter here has a default, but the defaults group is still opened and
                // closed so the group structure stays the same on every pass.
                composerImpl.startDefaults()
                val empty = ComposerDefaults.empty
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                // Shifting by 3 moves state's field down to bits 1–3, so the key checks below can
                // reuse the same masks. i6 then adds content's field taken from the second word.
                val i4 = dirty shr 3
                val i5 = i4 and 0xe
                val i6 = i5 or (dirty1 and 0x70)
                val contentState = Snapshots.rememberUpdatedState(content, composerImpl)
                // The provider is rebuilt when state's field is unknown and the value has changed,
                // or when the field already says "changed" (4).
                val providerChanged = ((((i6 and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (i6 and 6) == 4)
                var providerRef = composerImpl.rememberedValue()
                if (providerChanged || providerRef === empty) {
                    val stateClass = State::class.java
                    val policy = RuntimeMarker.equalityPolicy
                    // Two derived states are chained, with equality as the policy: the latest
                    // content lambda, then the item provider built from it and state. Reading
                    // itemProviderProperty calls the value getter of that State, so each read sees
                    // the current provider.
                    val latestContent = Snapshots.derivedStateOf(StateLambda(5, contentState), policy)
                    val itemProvider = Snapshots.derivedStateOf(ItemProviderLambda(latestContent, state, 0), policy)
                    providerRef = ReceiverPropertyReference(0, 1, stateClass, itemProvider, "value", "getValue()Ljava/lang/Object;")
                    composerImpl.updateRememberedValue(providerRef)
                }
                val itemProviderProperty = providerRef as KProperty0<*>
                val i8 = i5 or ((dirty shr 9) and 0x70)
                // The semantic state is keyed on state and on the fixed false field, so it is
                // recreated only when one of them reports a change.
                val semanticChanged = ((((i8 and 0xe) xor 6) > 4 && composerImpl.changed(state)) || (i8 and 6) == 4) or
                    ((((i8 and 0x70) xor 0x30) > 32 && composerImpl.changedBoolean(false)) || (i8 and 0x30) == 32)
                var semanticRef = composerImpl.rememberedValue()
                if (semanticChanged || semanticRef === empty) {
                    semanticRef = GridSemanticState(state)
                    composerImpl.updateRememberedValue(semanticRef)
                }
                val semanticState = semanticRef as GridSemanticState
                // The coroutine scope is remembered with no key, so it is created once from the
                // composer's apply context and kept for as long as this group exists.
                var scopeRef = composerImpl.rememberedValue()
                if (scopeRef === empty) {
                    val coroutineContext = composerImpl.applyCoroutineContext()
                    val rememberedScope = RememberedScope(coroutineContext)
                    composerImpl.updateRememberedValue(rememberedScope)
                    scopeRef = rememberedScope
                }
                val coroutineScope = scopeRef as CoroutineScope
                val graphicsContext = composerImpl.consume(u0_2.g) as GraphicsContext
                // The Boolean local decides sticky behaviour: false yields stickToTop, and true
                // yields no sticky placement.
                val stickyPlacement = if (!(composerImpl.consume(u0_2.v) as Boolean)) StickyPlacements.stickToTop else null
                // Repacks the key fields into one word. dirty bits 4–18 stay where they are,
                // horizontalArrangement moves from the second word's bits 1–3 up to bits 19–21,
                // and verticalArrangement moves from bits 28–30 down to bits 22–24.
                val i10 = (dirty and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty shr 6) and 0x1c00000)
                val z1 = (((i10 and 0x70) xor 0x30) > 32 && composerImpl.changed(state)) || (i10 and 0x30) == 32
                val z2 = ((((i10 and 0x380) xor 0x180) > 256 && composerImpl.changed(slots)) || (i10 and 0x180) == 256) or z1 or
                    ((((i10 and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(contentPadding)) || (i10 and 0xc00) == 2048) or
                    ((((0xe000 and i10) xor 0x6000) > 16384 && composerImpl.changedBoolean(false)) || (i10 and 0x6000) == 16384) or
                    ((((0x70000 and i10) xor 0x30000) > 131072 && composerImpl.changedBoolean(true)) || (i10 and 0x30000) == 131072) or
                    ((((i10 and 0x380000) xor 0x180000) > 1048576 && composerImpl.changed(horizontalArrangement)) || (i10 and 0x180000) == 1048576)
                val z3 = ((((i10 and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.changed(verticalArrangement)) || (i10 and 0xc00000) == 8388608) or z2 or
                    composerImpl.changed(graphicsContext)
                val remembered = composerImpl.rememberedValue()
                val policyRef: Any?
                if (!z3 && remembered !== empty) {
                    policyRef = remembered
                } else {
                    policyRef = MeasurePolicyLambda(
                        state, contentPadding, itemProviderProperty, slots, verticalArrangement,
                        horizontalArrangement, coroutineScope, graphicsContext, stickyPlacement
                    )
                    composerImpl.updateRememberedValue(policyRef)
                }
                val measurePolicy = policyRef as LazyLayoutMeasurePolicy
                val orientation = Orientation.Vertical
                val beyondBoundsModifier: Modifier
                // The beyond-bounds modifier exists only while user scrolling is enabled. The two
                // replace groups have different keys so their remembered slots never mix when
                // userScrollEnabled toggles.
                if (userScrollEnabled) {
                    composerImpl.startReplaceGroup(27281635)
                    // Uses the same state field that i4 and i5 extracted, so a changed state
                    // rebuilds the beyond-bounds state.
                    val beyondChanged = ((i5 xor 6) > 4 && composerImpl.changed(state)) || (i4 and 6) == 4
                    var beyondRef = composerImpl.rememberedValue()
                    if (beyondChanged || beyondRef === empty) {
                        beyondRef = GridBeyondBoundsState(state)
                        composerImpl.updateRememberedValue(beyondRef)
                    }
                    beyondBoundsModifier = LazyLayouts.beyondBoundsModifier(beyondRef as GridBeyondBoundsState, state.beyondBoundsInfo, orientation)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(27577840)
                    composerImpl.end(false)
                    beyondBoundsModifier = EmptyModifier.instance
                }
                // Modifier order matters. The caller's modifier comes first, then remeasurement,
                // layout awaiting, semantics, beyond-bounds and item animation, and the whole
                // chain is wrapped by scrollable for the given orientation, overscroll and fling
                // behaviour.
                LazyLayouts.layout(
                    itemProviderProperty,
                    Scrollables.scrollable(
                        LazyLayouts.semanticsModifier(
                            modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                            itemProviderProperty, semanticState, orientation, userScrollEnabled
                        ).then(beyondBoundsModifier).then(state.itemAnimator.modifier),
                        state, orientation, overscrollEffect, userScrollEnabled, flingBehavior, state.interactionSource,
                        null
                    ),
                    state.prefetchState, measurePolicy, composerImpl, 0
                )
            } else {
                // When the body is skipped, the composer keeps the previously emitted content for
                // this group.
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The updater captures the original arguments and both changed words, so a later
                // recomposition of this scope replays the call with the same inputs.
                scope.updater = GridRestartLambda(
                    modifier, state, slots, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect,
                    verticalArrangement, horizontalArrangement, content, changed, changed1
                )
            }
        }

        /** The code scanner's launcher under the name its restart lambda, ComposableRenderer (kind 0), calls. */
        @JvmStatic
        fun ActionContent(callback: Function1<*, *>, composer: Composer, changed: Int) = codeScannerLauncher(callback, composer, changed)

        /**
         * Registers a result launcher for ResultContract(1) and attaches a disposable effect,
         * built from the current context and that launcher, that is keyed on a constant unit
         * value.
         */
        @JvmStatic
        fun codeScannerLauncher(onCodeReceived: Function1<*, *>, composer: Composer, changed: Int) {
            val composerImpl = composer.startRestartGroup(-638604492)
            // Skips when the callback instance is unchanged and the composer allows skipping. 2 in
            // the low bits means "same" with no forced run.
            if ((((if (composerImpl.changedInstance(onCodeReceived)) 4 else 2) or changed) and 3) == 2 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val context = composerImpl.consume(LocalContext) as Context
                // Wrapping the callback in updated state lets the remembered result handler read
                // the newest onCodeReceived without being recreated on every call.
                val callbackState = Snapshots.rememberUpdatedState(onCodeReceived, composerImpl)
                val contract = ResultContract(1)
                composerImpl.startReplaceGroup(1932712606)
                val callbackChanged = composerImpl.changed(callbackState)
                var callbackRef = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (callbackChanged || callbackRef === empty) {
                    callbackRef = StateCallback(19, callbackState)
                    composerImpl.updateRememberedValue(callbackRef)
                }
                val onResult = callbackRef as Function1<*, *>
                composerImpl.end(false)
                val launcher = ComposeHelpers.rememberLauncher(contract, onResult, composerImpl)
                val key = UnitValue.instance
                composerImpl.startReplaceGroup(1932722052)
                // The effect lambda is rebuilt only when the launcher or context instance changes.
                // The effect itself stays keyed on the unit constant.
                val launchChanged = composerImpl.changedInstance(launcher) or composerImpl.changedInstance(context)
                var effectRef = composerImpl.rememberedValue()
                if (launchChanged || effectRef === empty) {
                    effectRef = LaunchLambda(context, launcher, 28)
                    composerImpl.updateRememberedValue(effectRef)
                }
                val effect = effectRef as Function1<*, *>
                composerImpl.end(false)
                Effects.disposableEffect(key, effect, composerImpl)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart updater re-invokes this launcher with the same callback and changed
                // bits when the scope recomposes.
                scope.updater = CodeScannerRestart(changed, 0, onCodeReceived)
            }
        }

        /**
         * Feeds one pointer change into the holder's velocity tracker, shifting every position by
         * offset. A down clears both axis sample buffers, so samples from the previous gesture
         * never mix into the new one.
         */
        @JvmStatic
        fun addPointerInputChange(holder: VelocityTrackerHolder, change: PointerInputChange, offset: Long) {
            val tracker = holder.velocityTracker as VelocityTracker
            val down = PointerChanges.changedToDown(change)
            val yTracker = tracker.yAxisTracker as AxisVelocityTracker
            val xTracker = tracker.xAxisTracker as AxisVelocityTracker
            if (down) {
                xTracker.samples.fill(null)
                xTracker.index = 0
                yTracker.samples.fill(null)
                yTracker.index = 0
                tracker.lastMoveTime = 0L
            }
            val up = PointerChanges.changedToUp(change)
            val uptime = change.uptimeMillis
            // An up event adds no positions. Otherwise the historical samples are added first and
            // the current one last, which keeps the timestamps in order.
            if (!up) {
                // A null history is treated as an empty one, so only the current position is
                // recorded.
                val historical = change.historical ?: emptyList()
                val size = historical.size
                for (i in 0 until size) {
                    val point = historical[i] as HistoricalChange
                    tracker.addPosition(point.uptimeMillis, OffsetMath.plus(point.position, offset))
                }
                tracker.addPosition(uptime, OffsetMath.plus(change.position, offset))
            }
            // A release long after the last move means the pointer had stopped.
            if (PointerChanges.changedToUp(change) && uptime - tracker.lastMoveTime > 40L) {
                xTracker.samples.fill(null)
                xTracker.index = 0
                yTracker.samples.fill(null)
                yTracker.index = 0
                tracker.lastMoveTime = 0L
            }
            // Every call ends by storing this event's time, including after a reset, so the next
            // 40 ms check measures from here.
            tracker.lastMoveTime = uptime
        }

        /**
         * Looks up the view model's type list, finds the first entry whose key equals type, and
         * pairs its label with the palette colour at that position. For example, with types a, b,
         * c and type "b", the index is 1 and the result uses the secondary colour. An unknown type
         * returns the type string itself with colour 0.
         */
        @JvmStatic
        fun typeLabelAndColor(type: String, composer: Composer): ValuePair {
            composer.startReplaceGroup(628503870)
            composer.startReplaceableGroup(1890788296)
            // Throws when no ViewModelStoreOwner is available from the composition.
            val owner = ViewModelOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ComposeHelpers.hiltViewModelFactory(owner, composer)
            composer.startReplaceableGroup(1729797275)
            // Uses the owner's default creation extras when it provides them, and the empty extras
            // otherwise.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            val viewModel = ViewModels.viewModel(AnimeTypesViewModel::class.java, owner, factory, extras, composer)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val typesState = StateCollector.collectAsState((viewModel as AnimeTypesViewModel).types, composer)
            val useLight = composer.consume(ThemeLocals.lightTheme) as Boolean
            val iterator = (typesState.value as List<*>).iterator()
            var index = 0
            // Linear search that stops at the first match. If the list runs out, -1 marks "not
            // found".
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if ((iterator.next() as AnimeTypeDto).key == type) {
                    break
                }
                index++
            }
            if (index < 0) {
                val color = pickPaletteColor(0, useLight)
                val result = ValuePair(type, Color2(color))
                // Both exits close the outer replace group before returning, so the group start
                // and end stay balanced on either path.
                composer.endReplaceGroup()
                return result
            }
            val label = ((typesState.value as List<*>)[index] as AnimeTypeDto).label
            val color = pickPaletteColor(index, useLight)
            val result = ValuePair(label, Color2(color))
            composer.endReplaceGroup()
            return result
        }

        /**
         * Appends a GlassElement to the modifier chain. The element's argument order differs from
         * this method's: radius first, then enabled, border and highlight.
         */
        @JvmStatic
        fun appleGlass(modifier: Modifier, enabled: Boolean, cornerRadius: Float, showBorder: Boolean, showHighlight: Boolean): Modifier {
            return ModifierChains.append(modifier, GlassElement(cornerRadius, enabled, showBorder, showHighlight))
        }

        /**
         * Only bit 4 of mask is read. A mask of 0 turns both the border and the highlight on, and
         * a mask of 4 turns both off. The same flag feeds both arguments.
         */
        @JvmStatic
        fun appleGlassWithDefaults(modifier: Modifier, enabled: Boolean, cornerRadius: Float, mask: Int): Modifier {
            val flag: Boolean
            if ((mask and 4) != 0) {
                flag = false
            } else {
                flag = true
            }
            return appleGlass(modifier, enabled, cornerRadius, flag, flag)
        }

        /**
         * Converts the Int radius to Float and forwards it with the same mask rules.
         */
        fun cardBackground(modifier: Modifier, enabled: Boolean, cornerRadius: Int, mask: Int): Modifier =
            appleGlassWithDefaults(modifier, enabled, cornerRadius.toFloat(), mask)

        /**
         * Reading text[index] throws before the message is built when index is outside the string.
         */
        @JvmStatic
        fun checkHyphen(index: Int, text: String) {
            if (text[index] != '-') {
                val message = "Expected '-' (hyphen) at index $index, but was '${text[index]}'"
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Returns 0 when the permission is granted, -1 when the permission check fails or no
         * package can be found, and -2 when the permission is held but its app op is not allowed.
         */
        @JvmStatic
        fun checkPermission(context: Context, permission: String): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            // Any result other than -1 counts as a pass here. The app op is checked only after
            // this first check succeeds.
            if (context.checkPermission(permission, myPid, myUid) != -1) {
                val op = AppOpsManager.permissionToOp(permission)
                // A permission with no app op mapping is granted as soon as the permission check
                // passes.
                if (op != null) {
                    // Falls back to the first package registered for this uid. With none, the
                    // result is denied.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return -1
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val currentPackageName = context.packageName
                    val mode: Int
                    if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                        // Checking its own package on SDK 29 and above, the op is checked for the
                        // calling uid first. Only if that returns 0 is it checked again for this
                        // uid under the context's op package name. A missing AppOpsManager counts
                        // as mode 1.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOps = context.getSystemService(AppOpsManager::class.java)
                            val callingUid = Binder.getCallingUid()
                            var result = if (appOps == null) 1 else appOps.checkOpNoThrow(op, callingUid, packageName)
                            if (result == 0) {
                                val opPackageName = ViewGroupCompat.opPackageName(context)
                                result = if (appOps != null) appOps.checkOpNoThrow(op, myUid, opPackageName) else 1
                            }
                            mode = result
                        } else {
                            // Below SDK 29, and for another package, the mode comes from
                            // noteProxyOpNoThrow instead.
                            mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
                    }
                    // Any mode other than 0 is reported as -2, even though the permission itself
                    // was granted.
                    if (mode != 0) {
                        return -2
                    }
                }
                return 0
            }
            return -1
        }

        /**
         * Builds the icon once from three paths, stores it in bookIcon and returns the stored
         * instance on later calls.
         */
        @JvmStatic
        fun buildBookIcon(): IconSource {
            val cached = bookIcon
            if (cached != null) {
                return cached
            }

            val builder = IconBuilder("Book01", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            var brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            var colorSource = VectorDefaults.fillType
            var colorPath = PathBuilder()
            // The first path is built with PathBuilder commands and passed to addPath as its node
            // list. The other paths are raw node lists.
            colorPath.moveTo(20.0f, 22.0f)
            colorPath.horizontalLineTo(6.0f)
            colorPath.curveTo(4.89543f, 22.0f, 4.0f, 21.1046f, 4.0f, 20.0f)
            colorPath.moveTo(4.0f, 20.0f)
            colorPath.curveTo(4.0f, 18.8954f, 4.89543f, 18.0f, 6.0f, 18.0f)
            colorPath.horizontalLineTo(18.0f)
            colorPath.curveTo(19.1046f, 18.0f, 20.0f, 17.1046f, 20.0f, 16.0f)
            colorPath.verticalLineTo(2.0f)
            colorPath.curveTo(20.0f, 3.10457f, 19.1046f, 4.0f, 18.0f, 4.0f)
            colorPath.lineTo(10.0f, 4.0f)
            colorPath.curveTo(7.17157f, 4.0f, 5.75736f, 4.0f, 4.87868f, 4.87868f)
            colorPath.curveTo(4.0f, 5.75736f, 4.0f, 7.17157f, 4.0f, 10.0f)
            colorPath.verticalLineTo(20.0f)
            IconBuilder.addPath(builder, colorPath.nodes, null, brush, 2.0f, 1, 1, 4.0f)
            brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            var path = ArrayList<Any>(32)
            path.add(MoveTo(18.5f, 18.0f))
            path.add(CurveTo(18.5f, 18.0f, 17.5f, 18.7628f, 17.5f, 20.0f))
            path.add(CurveTo(17.5f, 21.2372f, 18.5f, 22.0f, 18.5f, 22.0f))
            IconBuilder.addPath(builder, path, null, brush, 2.0f, 1, 1, 4.0f)
            brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            path = ArrayList(32)
            path.add(MoveTo(9.0f, 4.0f))
            path.add(VerticalTo(8.0f))
            IconBuilder.addPath(builder, path, null, brush, 2.0f, 1, 1, 4.0f)
            val icon = builder.build()
            bookIcon = icon
            return icon
        }

        /**
         * Builds the icon once from three paths and caches it in crownIcon.
         */
        @JvmStatic
        fun buildCrownIcon(): IconSource {
            val cached = crownIcon
            if (cached != null) {
                return cached
            }

            val builder = IconBuilder("Crown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            var brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            var colorSource = VectorDefaults.fillType
            var colorPath = androidx.media3.common.util.a_2.g(3.51819f, 10.3058f)
            colorPath.curveTo(3.13013f, 9.23176f, 2.9361f, 8.69476f, 3.01884f, 8.35065f)
            colorPath.curveTo(3.10933f, 7.97427f, 3.377f, 7.68084f, 3.71913f, 7.58296f)
            colorPath.curveTo(4.03193f, 7.49346f, 4.51853f, 7.70973f, 5.49173f, 8.14227f)
            colorPath.curveTo(6.35253f, 8.52486f, 6.78293f, 8.71615f, 7.18732f, 8.70551f)
            colorPath.curveTo(7.63257f, 8.69379f, 8.06088f, 8.51524f, 8.4016f, 8.19931f)
            colorPath.curveTo(8.71105f, 7.91237f, 8.91861f, 7.45513f, 9.33373f, 6.54064f)
            colorPath.lineTo(10.2486f, 4.52525f)
            colorPath.curveTo(11.0128f, 2.84175f, 11.3949f, 2.0f, 12.0f, 2.0f)
            colorPath.curveTo(12.6051f, 2.0f, 12.9872f, 2.84175f, 13.7514f, 4.52525f)
            colorPath.lineTo(14.6663f, 6.54064f)
            colorPath.curveTo(15.0814f, 7.45513f, 15.289f, 7.91237f, 15.5984f, 8.19931f)
            colorPath.curveTo(15.9391f, 8.51524f, 16.3674f, 8.69379f, 16.8127f, 8.70551f)
            colorPath.curveTo(17.2171f, 8.71615f, 17.6475f, 8.52486f, 18.5083f, 8.14227f)
            colorPath.curveTo(19.4815f, 7.70973f, 19.9681f, 7.49346f, 20.2809f, 7.58296f)
            colorPath.curveTo(20.623f, 7.68084f, 20.8907f, 7.97427f, 20.9812f, 8.35065f)
            colorPath.curveTo(21.0639f, 8.69476f, 20.8699f, 9.23176f, 20.4818f, 10.3057f)
            colorPath.lineTo(18.8138f, 14.9222f)
            colorPath.curveTo(18.1002f, 16.897f, 17.7435f, 17.8844f, 16.9968f, 18.4422f)
            colorPath.curveTo(16.2502f, 19.0f, 15.2854f, 19.0f, 13.3558f, 19.0f)
            colorPath.horizontalLineTo(10.6442f)
            colorPath.curveTo(8.71459f, 19.0f, 7.74977f, 19.0f, 7.00315f, 18.4422f)
            colorPath.curveTo(6.25654f, 17.8844f, 5.89977f, 16.897f, 5.18622f, 14.9222f)
            colorPath.lineTo(3.51819f, 10.3058f)
            IconBuilder.addPath(builder, colorPath.nodes, null, brush, 2.0f, 1, 1, 4.0f)
            brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            var path = ArrayList<Any>(32)
            path.add(MoveTo(12.0f, 14.0f))
            path.add(HorizontalTo(12.009f))
            IconBuilder.addPath(builder, path, null, brush, 2.0f, 1, 1, 4.0f)
            brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            path = ArrayList(32)
            path.add(MoveTo(7.0f, 22.0f))
            path.add(HorizontalTo(17.0f))
            IconBuilder.addPath(builder, path, null, brush, 2.0f, 1, 1, 4.0f)
            val icon = builder.build()
            crownIcon = icon
            return icon
        }

        /**
         * Returns nothing. It fills globeIcon from three paths only while the field is still null.
         */
        @JvmStatic
        fun buildGlobeIcon() {
            if (globeIcon != null) {
                return
            }

            val builder = IconBuilder("Globe02", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            var brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            var colorSource = VectorDefaults.fillType
            var path = ArrayList<Any>(32)
            path.add(MoveTo(8.0f, 12.0f))
            path.add(CurveTo(8.0f, 18.0f, 12.0f, 22.0f, 12.0f, 22.0f))
            path.add(CurveTo(12.0f, 22.0f, 16.0f, 18.0f, 16.0f, 12.0f))
            path.add(CurveTo(16.0f, 6.0f, 12.0f, 2.0f, 12.0f, 2.0f))
            path.add(CurveTo(12.0f, 2.0f, 8.0f, 6.0f, 8.0f, 12.0f))
            IconBuilder.addPath(builder, path, null, brush, 2.0f, 1, 1, 4.0f)
            brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            var brushSource = ArrayList<Any>(32)
            brushSource.add(MoveTo(21.0f, 15.0f))
            brushSource.add(HorizontalTo(3.0f))
            IconBuilder.addPath(builder, brushSource, null, brush, 2.0f, 1, 1, 4.0f)
            brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            brushSource = ArrayList(32)
            brushSource.add(MoveTo(21.0f, 9.0f))
            brushSource.add(HorizontalTo(3.0f))
            IconBuilder.addPath(builder, brushSource, null, brush, 2.0f, 1, 1, 4.0f)
            globeIcon = builder.build()
        }

        /**
         * Builds the icon once from eight paths and caches it in roboticIcon.
         */
        @JvmStatic
        fun buildRoboticIcon(): IconSource {
            val cached = roboticIcon
            if (cached != null) {
                return cached
            }

            val builder = IconBuilder("Robotic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            var brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            var colorSource = VectorDefaults.fillType
            var colorPath = PathBuilder()
            colorPath.moveTo(19.0f, 16.0f)
            colorPath.verticalLineTo(14.0f)
            colorPath.curveTo(19.0f, 11.1716f, 19.0f, 9.75736f, 18.1213f, 8.87868f)
            colorPath.curveTo(17.2426f, 8.0f, 15.8284f, 8.0f, 13.0f, 8.0f)
            colorPath.horizontalLineTo(11.0f)
            colorPath.curveTo(8.17157f, 8.0f, 6.75736f, 8.0f, 5.87868f, 8.87868f)
            colorPath.curveTo(5.0f, 9.75736f, 5.0f, 11.1716f, 5.0f, 14.0f)
            colorPath.verticalLineTo(16.0f)
            colorPath.curveTo(5.0f, 18.8284f, 5.0f, 20.2426f, 5.87868f, 21.1213f)
            colorPath.curveTo(6.75736f, 22.0f, 8.17157f, 22.0f, 11.0f, 22.0f)
            colorPath.horizontalLineTo(13.0f)
            colorPath.curveTo(15.8284f, 22.0f, 17.2426f, 22.0f, 18.1213f, 21.1213f)
            colorPath.curveTo(19.0f, 20.2426f, 19.0f, 18.8284f, 19.0f, 16.0f)
            IconBuilder.addPath(builder, colorPath.nodes, null, brush, 2.0f, 1, 1, 4.0f)
            brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            var path = ArrayList<Any>(32)
            path.add(MoveTo(19.0f, 18.0f))
            path.add(CurveTo(20.4142f, 18.0f, 21.1213f, 18.0f, 21.5607f, 17.5607f))
            path.add(CurveTo(22.0f, 17.1213f, 22.0f, 16.4142f, 22.0f, 15.0f))
            path.add(CurveTo(22.0f, 13.5858f, 22.0f, 12.8787f, 21.5607f, 12.4393f))
            path.add(CurveTo(21.1213f, 12.0f, 20.4142f, 12.0f, 19.0f, 12.0f))
            IconBuilder.addPath(builder, path, null, brush, 2.0f, 1, 1, 4.0f)
            brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            path = ArrayList(32)
            path.add(MoveTo(5.0f, 18.0f))
            path.add(CurveTo(3.58579f, 18.0f, 2.87868f, 18.0f, 2.43934f, 17.5607f))
            path.add(CurveTo(2.0f, 17.1213f, 2.0f, 16.4142f, 2.0f, 15.0f))
            path.add(CurveTo(2.0f, 13.5858f, 2.0f, 12.8787f, 2.43934f, 12.4393f))
            path.add(CurveTo(2.87868f, 12.0f, 3.58579f, 12.0f, 5.0f, 12.0f))
            IconBuilder.addPath(builder, path, null, brush, 2.0f, 1, 1, 4.0f)
            brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            path = ArrayList(32)
            path.add(MoveTo(13.5f, 3.5f))
            path.add(CurveTo(13.5f, 4.32843f, 12.8284f, 5.0f, 12.0f, 5.0f))
            path.add(CurveTo(11.1716f, 5.0f, 10.5f, 4.32843f, 10.5f, 3.5f))
            path.add(CurveTo(10.5f, 2.67157f, 11.1716f, 2.0f, 12.0f, 2.0f))
            path.add(CurveTo(12.8284f, 2.0f, 13.5f, 2.67157f, 13.5f, 3.5f))
            IconBuilder.addPath(builder, path, null, brush, 2.0f, 1, 1, 4.0f)
            brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            path = ArrayList(32)
            path.add(MoveTo(12.0f, 5.0f))
            path.add(VerticalTo(8.0f))
            IconBuilder.addPath(builder, path, null, brush, 2.0f, 1, 1, 4.0f)
            brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            path = ArrayList(32)
            path.add(MoveTo(9.0f, 13.0f))
            path.add(VerticalTo(14.0f))
            IconBuilder.addPath(builder, path, null, brush, 2.0f, 1, 1, 4.0f)
            brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            path = ArrayList(32)
            path.add(MoveTo(15.0f, 13.0f))
            path.add(VerticalTo(14.0f))
            IconBuilder.addPath(builder, path, null, brush, 2.0f, 1, 1, 4.0f)
            brush = SolidBrush(VectorBrushFactory.color(4278190080L))
            path = ArrayList(32)
            path.add(MoveTo(10.0f, 17.5f))
            path.add(CurveTo(10.0f, 17.5f, 10.6667f, 18.0f, 12.0f, 18.0f))
            path.add(CurveTo(13.3333f, 18.0f, 14.0f, 17.5f, 14.0f, 17.5f))
            IconBuilder.addPath(builder, path, null, brush, 2.0f, 1, 1, 4.0f)
            val icon = builder.build()
            roboticIcon = icon
            return icon
        }

        /**
         * Returns the real parent when the view is attached. Otherwise it falls back to a
         * ViewParent stored in a view tag, and gives null when the tag is absent or of another
         * type.
         */
        @JvmStatic
        fun findViewParent(view: View): ViewParent? {
            val parent = view.parent
            if (parent != null) {
                return parent
            }
            val tag = view.getTag(2131362384)
            return tag as? ViewParent
        }

        /**
         * True if any annotation is a LinkAnnotation whose range intersects the text range 0 to
         * length. For example, with text length 10, a link covering 3–5 counts. Null annotations
         * give false.
         */
        @JvmStatic
        fun hasLinkAnnotation(annotated: AnnotatedText): Boolean {
            val length = annotated.text.length
            val spans = annotated.annotations ?: return false
            for (i in 0 until spans.size) {
                val range = spans[i] as AnnotationRange
                val value = range.item
                if (value is LinkAnnotation && RangeMath.intersects(0, length, range.start, range.end)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun requireBundle(key: String, bundle: Bundle): Bundle {
            // getBundle returns null both for a missing key and for a value that is not a Bundle,
            // so both cases end in this exception.
            return bundle.getBundle(key) ?: throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )
        }

        // Writes two encoded bytes per source byte, walking from byte 7 - groupSize down to 8 - paddingSize.
        @JvmStatic
        fun encodeChunk(value: Long, dst: ByteArray, dstOffset: Int, groupSize: Int, paddingSize: Int) {
            // i counts byte positions from the least significant byte, and i shl 3 turns a byte
            // index into a bit shift. For example, groupSize 0 with paddingSize 8 walks i from 7
            // down to 0 and writes 16 bytes. With paddingSize 0, last is 8 and nothing is written.
            var j = dstOffset
            var i = 7 - groupSize
            val last = 8 - paddingSize
            if (last <= i) {
                while (true) {
                    val byteValue = ((value shr (i shl 3)) and 0xffL).toInt()
                    val encoded = kotlin.text.c_2.a[byteValue]
                    val index = j + 1
                    // The high byte of each table entry is written first, then its low byte. dst
                    // must have two free positions per source byte from dstOffset onward.
                    dst[j] = (encoded shr 8).toByte()
                    j += 2
                    dst[index] = encoded.toByte()
                    if (i == last) {
                        return
                    }
                    i--
                }
            }
        }

        /**
         * Multiplies the whole part by the multiplier, then adds the fraction scaled by the same
         * multiplier and rounded. For example, whole 2, fraction 0.5 and multiplier 1000 give 2000
         * + 500 = 2500. The first product is done in Long, so it does not overflow Int.
         */
        @JvmStatic
        fun computeTimestamp(timestamp: Timestamp): Long {
            val seconds = timestamp.whole().toLong() * timestamp.multiplier().toLong()
            val fractionMillis = timestamp.fraction() * timestamp.multiplier()
            val adjust = Rounding.roundToLong(fractionMillis).toLong()
            return seconds + adjust
        }

        /**
         * Shifts and keeps the low five bits. The mask also removes any sign bits that an
         * arithmetic shift carries in. For example, 864 with shift 5 gives 27.
         */
        @JvmStatic
        fun extractFiveBits(value: Int, shift: Int): Int {
            return (value shr shift) and 31
        }

        /**
         * Scales only the colour's alpha, rounds it, and composites the result over defaultColor.
         * For example, alpha 200 with scale 0.5 becomes 100. A scale outside 0..1 can push alpha
         * outside 0..255, which setAlphaComponent rejects.
         */
        @JvmStatic
        fun scaleColorAlpha(scale: Float, defaultColor: Int, color: Int): Int {
            val alpha = Color.alpha(color)
            val scaledAlpha = Math.round((alpha.toFloat() * scale))
            val withAlpha = ColorUtils.setAlphaComponent(color, scaledAlpha)
            return ColorUtils.compositeColors(withAlpha, defaultColor)
        }

        /**
         * The helper throws, naming the view's class, when the attribute cannot be resolved. A
         * non-zero resourceId means the attribute points to a colour resource. Otherwise the
         * inline data is already the colour.
         */
        @JvmStatic
        fun resolveColorAttr(attrResId: Int, view: View): Int {
            val context = view.context
            val value = ComposeUiUtils.resolveTypedValueOrThrow(view.context, attrResId, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            if (resourceId != 0) {
                return context.getColor(resourceId)
            }
            return value.data
        }

        /**
         * Same resolution as resolveColorAttr, but an unresolved attribute returns defaultColor
         * instead of throwing.
         */
        @JvmStatic
        fun resolveColorOrDefault(context: Context, attrResId: Int, defaultColor: Int): Int {
            val value = ComposeUiUtils.resolveTypedValue(context, attrResId)
            val resolved = value?.let {
                val resourceId = it.resourceId
                if (resourceId != 0) {
                    context.getColor(resourceId)
                } else {
                    it.data
                }
            }
            return resolved ?: defaultColor
        }

        /**
         * On SDK 29 and above, the call is made directly. Below that, it is attempted only while
         * reflectionAvailable is true, and only NoSuchMethodError is caught. The first such error
         * disables further attempts for the whole process.
         */
        @JvmStatic
        fun setLayoutSuppressed(view: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                ViewGroupCompat.markLayoutSuppressed(view, suppress)
                return
            }
            if (reflectionAvailable) {
                try {
                    ViewGroupCompat.markLayoutSuppressed(view, suppress)
                } catch (_: NoSuchMethodError) {
                    reflectionAvailable = false
                }
            }
        }
    }
}
