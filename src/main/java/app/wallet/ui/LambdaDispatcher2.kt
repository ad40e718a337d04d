/*
 * Routes many different two-argument callbacks through one class: the integer tag chosen at
 * construction picks which branch of invoke runs, and captured holds the single object that branch
 * casts and uses. Branches call composable content, read text inside replace groups, measure and
 * align layouts, compute sheet anchors, merge or forward snapshot change sets, check flow emission
 * contexts, search text and save lists. Tags 14 and 15 work as a pair: the measuring branch builds
 * a scope and passes a new instance tagged 15 into subcomposition, and that instance later runs
 * content with the scope. Most branches cast p1, p2 and captured without checking, so a mismatched
 * tag and captured value fails only when invoke runs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.wallet.ui

import A0.G_2
import A0.k0_2
import J.A0_2
import J.W0_2
import Y.Q1_2
import Y.R1_2
import Y.o0_2
import Y.s0_2
import Z5.q0_2
import Z5.y0_2
import android.app.RemoteAction
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.selection.Z_2
import androidx.compose.foundation.text.selection.a0_2
import androidx.compose.foundation.text.selection.r0_2
import androidx.compose.ui.layout.P0_2
import app.affiliate.ui.ReferralContent
import app.chat.ui.ChatMessageContent
import d0.A1_2
import d0.C1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Recomposer
import d0.v1_2
import app.dispatch.S_2
import androidx.compose.ui.unit.Constraints
import p1.m_2
import androidx.compose.ui.unit.IntRect
import p1.o_2
import androidx.compose.ui.unit.LayoutDirection
import top.valromex.donghova.features.affiliate.data.ReferralDto
import top.valromex.donghova.features.chat.data.ChatMessage
import top.valromex.donghova.features.wallet.data.TransactionDto
import kotlinx.coroutines.Job
import androidx.compose.runtime.ComposeNodeLifecycleCallback

/**
 * The meaning of captured depends entirely on tag, so both must be set together; any tag outside 0
 * to 28 falls to the final else branch, which treats captured as q0.w_2.
 */
class LambdaDispatcher2(
    @JvmField val tag: Int,
    @JvmField val captured: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes tag 15, the branch that runs content with this scope when invoked by the composer.
     */
    constructor(scope: androidx.compose.foundation.layout.w_2) : this(15, scope) {
        f7.n_2.a
    }

    /**
     * Fixes tag 14, the measuring branch that calls this policy after subcomposing content.
     */
    constructor(policy: androidx.compose.ui.layout.MeasurePolicy) : this(14, policy) {
        f7.n_2.a
    }

    /**
     * The Int argument is ignored; only tag and captured are stored.
     */
    constructor(captured: Any?, ignored: Int, tag: Int) : this(tag, captured)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> { TransactionContent(captured as TransactionDto, p1 as androidx.compose.runtime.Composer, d0.m_2.w(1)); return Unit }
            1 -> return (captured as app.dispatch.H_2).invoke(p1 as C.o_2) as C.c_2
            // Returns the Long only when a0_2.a accepts it for the captured Z_2; otherwise null.
            // p1 is unused here.
            2 -> {
                val value = p2 as Long
                return if (a0_2.a(captured as Z_2, value)) value else null
            }
            3 -> { J.x_2.i(captured as r0_2, p1 as androidx.compose.runtime.Composer, d0.m_2.w(1)); return Unit }
            4 -> { (captured as A0_2).e((p2 as z0.b_2).a); return Unit }
            5 -> { (captured as W0_2).a(d0.m_2.w(1), p1 as androidx.compose.runtime.Composer); return Unit }
            6 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // The start and end replace-group calls must stay paired around the read, or the
                // composer's group structure becomes unbalanced.
                composer.startReplaceGroup(666084174)
                val text = (captured as M.d_2).b
                composer.endReplaceGroup()
                return text
            }
            7 -> {
                val classification = captured as TextClassification
                val composer = p1 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(950061013)
                // A missing label becomes the text "null"
                val label: CharSequence? = classification.label
                val text = label.toString()
                composer.endReplaceGroup()
                return text
            }
            8 -> {
                val action = captured as RemoteAction
                val composer = p1 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-1376593684)
                // The title is converted with toString, so any CharSequence type comes back as a
                // plain String.
                val text = action.title.toString()
                composer.endReplaceGroup()
                return text
            }
            9 -> { K3.a_2.a(captured as androidx.compose.ui.Modifier, p1 as androidx.compose.runtime.Composer, d0.m_2.w(1)); return Unit }
            10 -> {
                val bounds = p1 as IntRect
                val other = p2 as IntRect
                o0_2.a
                // Fraction along each axis where the overlap of both rects is centered
                val fractionX: Float = if (other.a < bounds.c) {
                    val right = other.c
                    val left = bounds.a
                    // When other ends at or before bounds starts, the fraction is pinned to 1;
                    // when other starts at or after bounds ends, it stays 0.
                    if (right <= left) {
                        1.0f
                    } else if (other.d() != 0) {
                        val otherLeft = other.a
                        val max = Math.max(left, otherLeft)
                        ((Math.min(bounds.c, right) + max) / 2 - otherLeft).toFloat() / other.d()
                    } else {
                        0.0f
                    }
                } else {
                    0.0f
                }
                // Y follows the same rule as X, starting from 0 so both no-overlap-above and
                // zero-divisor cases keep 0.
                var fractionY = 0.0f
                val top = other.b
                val bottom = bounds.d
                if (top < bottom) {
                    val otherBottom = other.d
                    val boundsTop = bounds.b
                    if (otherBottom <= boundsTop) {
                        fractionY = 1.0f
                    } else if (other.b() != 0) {
                        val max = Math.max(boundsTop, top)
                        fractionY = ((Math.min(bottom, otherBottom) + max) / 2 - top).toFloat() / other.b()
                    }
                }
                (captured as MutableState<Any?>).value = k0_2(G_2.h(fractionX, fractionY))
                return Unit
            }
            11 -> { (captured as s0_2).b(d0.m_2.w(1), p1 as androidx.compose.runtime.Composer); return Unit }
            12 -> {
                val sheetSize = p1 as o_2
                // f is the available size taken from the constraints and serves as the Hidden
                // position.
                val f = Constraints.g((p2 as Constraints).a).toFloat()
                val heights: MutableMap<R1_2, Float> = LinkedHashMap()
                var target = R1_2.Hidden
                heights[R1_2.Hidden] = f
                val h = (sheetSize.a and 0xFFFFFFFFL).toInt()
                val state = captured as Q1_2
                // Worked example: with f = 1000 and a height of 800, 800 > 500 adds
                // PartiallyExpanded at 500, and Expanded is added at 1000 - 800 = 200. A height of
                // 500 or less leaves PartiallyExpanded out.
                if (h.toFloat() > f / 2) heights[R1_2.PartiallyExpanded] = f / 2f
                val t = (sheetSize.a and 0xFFFFFFFFL).toInt()
                // Expanded is present only for a nonzero height, and max keeps its position from
                // going negative when the height exceeds f.
                if (t != 0) heights[R1_2.Expanded] = Math.max(0f, f - t)
                val anchors = a0.Z_2(heights)
                // The current state value picks the target: Hidden stays Hidden, Expanded stays
                // only if present, and PartiallyExpanded falls back to Expanded; if neither
                // exists, the target remains Hidden.
                when (state.c.h.value as R1_2) {
                    R1_2.Hidden -> {}
                    R1_2.Expanded -> {
                        if (heights.containsKey(R1_2.Expanded)) target = R1_2.Expanded
                    }
                    R1_2.PartiallyExpanded -> {
                        if (heights.containsKey(R1_2.PartiallyExpanded)) {
                            target = R1_2.PartiallyExpanded
                        } else if (heights.containsKey(R1_2.Expanded)) {
                            target = R1_2.Expanded
                        }
                    }
                    else -> throw D3.b_2()
                }
                // Returns the anchors together with the chosen target so the caller gets both from
                // one call.
                return kotlin.Pair(anchors, target)
            }
            13 -> { ReferralContent(captured as ReferralDto, p1 as androidx.compose.runtime.Composer, d0.m_2.w(1)); return Unit }

            14 -> {
                val parent = p1 as P0_2
                val c = p2 as Constraints
                // The scope bundles the parent and the raw constraints value for the content run
                // in tag 15.
                val content = androidx.compose.foundation.layout.w_2(parent, c.a)
                f7.n_2.a
                // The content passed to subcomposition is a new instance built with the scope
                // constructor, so it runs branch 15.
                val measurables = parent.z(
                    m0.f_2(-431986394, LambdaDispatcher2(content), true),
                    Unit
                )
                // Measurement is delegated to the captured policy with the measurables returned by
                // subcomposition.
                return (captured as androidx.compose.ui.layout.MeasurePolicy).g(parent, measurables, c.a)
            }
            15 -> {
                val v = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // Content runs only when shouldExecute allows it; otherwise skipToGroupEnd skips
                // the group so the composer stays consistent.
                if (v.shouldExecute((changed and 3) != 2, changed and 1)) {
                    f7.n_2.a.invoke(captured as androidx.compose.foundation.layout.w_2, v, 0)
                } else {
                    v.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val size = p1 as o_2
                val direction = p2 as LayoutDirection
                // The width is the upper 32 bits of the packed size.
                val width = (size.a shr 32).toInt()
                val x = (captured as androidx.compose.ui.Alignment.Horizontal).a(
                    0,
                    width,
                    direction
                )
                // The returned x goes in the upper 32 bits and zero in the lower 32 bits, so the
                // offset has no vertical part.
                return m_2((x.toLong() shl 32) or (0L and 0xFFFFFFFFL))
            }
            17 -> {
                val size = p1 as o_2
                // Only the lower 32 bits of the size are passed to the vertical alignment.
                val y = (captured as androidx.compose.ui.Alignment.Vertical).a(0, (size.a and 0xFFFFFFFFL).toInt())
                // The y result fills the lower 32 bits and zero fills the upper 32 bits, so the
                // offset has no horizontal part.
                return m_2((0L shl 32) or (y.toLong() and 0xFFFFFFFFL))
            }
            18 -> {
                val size = p1 as o_2
                val direction = p2 as LayoutDirection
                // Alignment is computed for a zero size placed inside the given size, and the
                // packed result is wrapped directly.
                val offset = (captured as androidx.compose.ui.Alignment).a(0L, size.a, direction)
                return m_2(offset)
            }
            19 -> {
                val z = p1 as O0.z_2
                val b = p2 as z0.b_2
                // z.a() runs before b.a is stored in the captured field, so that call finishes
                // first.
                z.a()
                (captured as kotlin.jvm.internal.J_2).e = b.a
                return Unit
            }
            20 -> {
                val applier = captured as A1_2
                // The checks are independent, so an object matching more than one type is handled
                // by each matching call in this order.
                if (p2 is ComposeNodeLifecycleCallback) {
                    applier.b(p2)
                }
                if (p2 is C1_2) {
                    applier.a(p2)
                }
                if (p2 is ScopeUpdateScope) {
                    p2.d()
                }
                return Unit
            }
            21 -> {
                val f2 = captured as v1_2
                val set = p1 as Set<*>
                // The lock covers both the state check and the additions to f2.h, so no other
                // holder of f2.c sees a partial update.
                synchronized(f2.c) {
                    // Changes are recorded only when the state is Idle or later; otherwise the
                    // block yields null and nothing is resumed.
                    if ((f2.u.value as Recomposer.State).compareTo(Recomposer.State.Idle) >= 0) {
                        val hs = f2.h
                        if (set is g0.h_2) {
                            val scatterSet = set.e
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                // Walks the metadata groups and visits every occupied slot
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Worked count: for any group before lastIndex, i -
                                        // lastIndex is negative, its inverse is non-negative, and
                                        // the shift gives 0, so all 8 slots are read; at i ==
                                        // lastIndex the shift gives 1, so only 7 are read.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xFFL) < 128L) {
                                                // Each metadata long covers 8 slots, so slot j of
                                                // group i is element i * 8 + j.
                                                val obj = elements[(i shl 3) + j]
                                                // q0.B_2 objects are recorded only when s(1) is
                                                // true; all other objects are always recorded.
                                                if (obj !is q0.B_2 || obj.s(1)) {
                                                    hs.a(obj)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // A group with fewer than 8 slots read can only be the
                                        // last one, so the walk stops there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (obj in set) {
                                if (obj is q0.B_2 && !obj.s(1)) {
                                    continue
                                }
                                hs.a(obj)
                            }
                        }
                        // f2.z() runs under the lock, but resumeWith on its non-null result runs
                        // only after the lock is released.
                        f2.z()
                    } else {
                        null
                    }
                }?.resumeWith(Unit)
                return Unit
            }
            22 -> {
                val set = p1 as Set<*>
                if (set is g0.h_2) {
                    val scatterSet = set.e
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        // Walks the metadata groups and visits every occupied slot
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xFFL) < 128L) {
                                        val obj = elements[(i shl 3) + j]
                                        // This branch uses s(4) instead of s(1), and it forwards
                                        // the whole set on the first qualifying element, so i is
                                        // called at most once per invoke.
                                        if (obj !is q0.B_2 || obj.s(4)) {
                                            (captured as b6.g_2).i(set)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // Non-scatter sets get the same any-match test, so the captured handler again
                // receives the full set at most once.
                if (set.any { obj -> obj !is q0.B_2 || obj.s(4) }) {
                    (captured as b6.g_2).i(set)
                }
                return Unit
            }
            23 -> {
                (captured as T0.g_2).invoke(p1)
                return Unit
            }
            // Both RectF values are converted with G_2.I before S_2.b compares them, and its
            // result is returned as is.
            24 -> return (captured as S_2).b(G_2.I(p1 as RectF), G_2.I(p2 as RectF))
            25 -> {
                // This branch is a fold step: p1 is the running count and p2 is one context
                // element, and the new count is returned.
                var count = p1 as Int
                val element = p2 as B5.g_2.a_2
                val key = element.key
                val collectElement = (captured as d6.y_2).f.d0(key)

                // For the job key, the emitting job must resolve to the collecting job, or
                // emission fails with the invariant error.
                if (key === q0_2.e) {
                    val collectJob = collectElement as Job?
                    var current: Job? = element as Job
                    var emissionParent: Job? = null

                    // Climb the parent chain of the emitting job until a real job is found
                    while (current != null) {
                        // Climbing stops at the collecting job or at the first job that is not an
                        // e6.r_2.
                        if (current === collectJob || current !is e6.r_2) {
                            emissionParent = current
                            break
                        }
                        val handle = y0_2.f.get(current) as Z5.k_2?
                        if (handle != null) {
                            current = handle.parent
                            continue
                        }
                        // With no parent handle, the chain ends and emissionParent stays null,
                        // which fails unless the collecting job is also null.
                        current = null
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    if (collectJob != null) {
                        // The job element counts only when the collect context has a job.
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a mismatch; later increments of 1 keep the total far
                    // below zero.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            26 -> { ChatMessageContent(captured as ChatMessage, p1 as androidx.compose.runtime.Composer, d0.m_2.w(1)); return Unit }
            27 -> {
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                // The search is case-sensitive and starts at startIndex. Example: with captured
                // chars a and b, searching xxb from 0 returns the pair (2, 1).
                val index = sequence.indexOfAny(captured as CharArray, startIndex, false)
                // The second value is always 1, since each match covers exactly one char; no match
                // gives null.
                return if (index >= 0) kotlin.Pair(index, 1) else null
            }
            28 -> {
                val scope = p1 as p0.l_2
                val list = (captured as Function2<Any?, Any?, Any?>).invoke(
                    scope,
                    p2
                ) as List<Any?>
                val size = list.size
                var index = 0
                while (index < size) {
                    val item = list[index]
                    // Each non-null item must pass scope.b, and the error names the first failing
                    // index and item.
                    require(item == null || scope.b(item)) { "item at index $index can't be saved: $item" }
                    index++
                }
                // An empty list becomes null; otherwise a new ArrayList copy is returned.
                return list.takeIf { it.isNotEmpty() }?.let {
                    ArrayList(it)
                }
            }
            else -> {
                val set = p1 as Set<*>

                while (true) {
                    val observer = captured as q0.w_2
                    val pending = observer.b
                    val old = pending.get()
                    // The pending value is combined with the incoming set: null takes the set
                    // itself, while an existing Set or List is merged with it.
                    val updated: Collection<*> = when (old) {
                        null -> set
                        is Set<*> -> k6.e_2.y(arrayOf(old, set))
                        is List<*> -> kotlin.collections.o_2.k0(old, k6.e_2.x(set))

                        else -> {
                            d0.B_2.b("Unexpected notification")
                            throw D3.b_2()
                        }
                    }

                    // Retry the swap while no other thread replaced the pending value
                    do {
                        // A successful swap returns at once; when observer.c() is true, observer.a
                        // is also invoked with a new n_2 holding this observer.
                        if (pending.compareAndSet(old, updated)) {
                            if (observer.c()) {
                                observer.a.invoke(app.collections.n_2(8, observer))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }
}
