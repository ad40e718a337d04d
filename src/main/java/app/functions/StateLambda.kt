/*
 * Packs up to four captured objects with a kind code so one Function1 class can serve as many
 * different callbacks; invoke casts the fields to whatever its kind expects. The kinds sum item
 * sizes along a layout axis, register a selection listener, load user data through UserMapper,
 * attach ExoPlayer listeners and return a Disposer, fill a lazy row with a header and items, and
 * run per-frame animation and scroll steps. Each constructor fixes which field holds what, and a
 * mismatch between kind and field contents throws ClassCastException only when invoked.
 */
package app.functions

import animation.AnimatableValue
import animation.AnimationHolder
import animation.FrameClock
import animation.FrameScope
import animation.TransitionEntry
import animation.Util
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.actions.ActionResult
import app.actions.Predicate
import app.actions.SelectionState
import app.actions.StateCallback
import app.data.anime.AnimeBatchDao
import app.player.LazyRowScope
import common.Session
import compose.ContentBlock
import gestures.FloatUtils
import gestures.ScrollAxis
import gestures.ScrollContext
import gestures.ScrollHandler
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import layout.Disposer
import layout.SizeList
import lists.ListLambda
import mapping.UserMapper
import player.ui.MediaSessionListener
import player.ui.PlayerListener
import player.ui.RowItemContent
import registry.Key
import registry.Listener
import registry.Owner
import registry.Subscription
import rows.TitleLambda
import runtime.MutableValue
import runtime.ObservedValue
import runtime.ReadableValue
import scrolling.ScrollDelegate

/** Single-argument callback whose behaviour is chosen by [kind]. */
class StateLambda : Function1<Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val owner: Any?

    @JvmField
    val payload: Any?

    @JvmField
    val source: Any?

    @JvmField
    val callback: Any?

    constructor(session: Session, string: String, arrayList: ArrayList<*>, animeBatchDao: AnimeBatchDao) {
        this.kind = 2
        this.owner = session
        this.payload = string
        this.source = arrayList
        this.callback = animeBatchDao
    }

    /**
     * Lets callers pick the kind directly; the fields must match the casts in that kind's branch
     * of invoke.
     */
    constructor(source: Any?, owner: Any?, payload: Any?, callback: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.owner = owner
        this.payload = payload
        this.callback = callback
    }

    /**
     * Kind 0: source collects totals, owner counts calls up to the size of list, and layoutSpec
     * supplies the axis.
     */
    constructor(arrayList: ArrayList<*>?, intRef: Ref.IntRef, list: List<*>, n: Int, layoutSpec: LayoutSpec) {
        this.kind = 0
        this.source = arrayList
        this.owner = intRef
        this.payload = list
        this.callback = layoutSpec
    }

    /**
     * Kind 5: list and string become the row items and title, function0 the view-all action and
     * function1 the item click handler.
     */
    constructor(list: List<*>, string: String, function0: Function0<Any?>, function1: Function1<Any?, Any?>) {
        this.kind = 5
        this.payload = list
        this.source = string
        this.owner = function0
        this.callback = function1
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val sizes = p1 as SizeList
                val count = sizes.count()
                var total = 0
                // Sizes are packed: width in the high 32 bits, height in the low 32 bits.
                for (index in 0 until count) {
                    // Example: a packed size of 0x0000000A00000014 adds 20 on a vertical axis and
                    // 10 otherwise.
                    total += (if ((callback as LayoutSpec).orientation == ScrollAxis.Vertical) sizes.sizeAt(index) and 0xffffffffL else sizes.sizeAt(index) shr 32).toInt()
                }
                // A null totals list skips recording; the counter stops growing once it equals the
                // size of the payload list.
                val totals = source as ArrayList<Any?>?
                totals?.add(total)
                val counter = owner as Ref.IntRef
                if (counter.element != (payload as List<*>).size) {
                    counter.element++
                }
                return Unit
            }
            1 -> {
                // Registers only while the selection is active; the new subscription is stored in
                // the owner's slot, in the state and in the ref captured by the StateCallback, and
                // that ref is filled only after register returns.
                val state = source as SelectionState
                if (state.isActive()) {
                    val subscriptionRef = Ref.ObjectRef<Any?>()
                    val keyset = state.keyset
                    val listener = state.listener
                    val stateCallback = StateCallback(keyset, listener, subscriptionRef, 2)
                    val registryOwner = owner as Owner
                    val registry = registryOwner.registry
                    registry.register(payload as Key, callback as Listener, stateCallback, state.options)
                    val subscription = Subscription(registryOwner, registry)
                    registryOwner.slot.set(subscription)
                    subscriptionRef.element = subscription
                    state.subscription = subscription
                }
                // An ActionResult is returned whether or not anything was registered.
                return ActionResult()
            }
            2 -> {
                // The argument is a coroutine continuation, so this kind acts as a suspend body,
                // and whatever UserMapper.load returns is passed back unchanged.
                val continuation = p1 as Continuation<*>
                val session = owner as Session
                val arrayList = source as ArrayList<*>
                val animeBatchDao = callback as AnimeBatchDao
                return UserMapper.load(session, payload as String, arrayList, animeBatchDao, continuation)
            }
            3 -> {
                val player = source as ExoPlayer
                val playerState = payload as MutableValue
                val observed = callback as ObservedValue
                val timelineState = owner as MutableValue
                // Attaches a listener that feeds the timeline and player state values and returns
                // a Disposer holding the player and that listener.
                val listener = PlayerListener(timelineState, player, playerState, observed)
                player.addListener(listener)
                return Disposer(player, listener, 9)
            }
            4 -> {
                val observed = callback as ObservedValue
                val onEvent = owner as Function3<Any?, Any?, Any?, Any?>
                val onDone = payload as Function0<Any?>
                // Wraps the event and done callbacks in a session listener on the same player and
                // returns a Disposer holding both.
                val listener = MediaSessionListener(onEvent, onDone, observed)
                val player: Player = source as ExoPlayer
                player.addListener(listener)
                return Disposer(player, listener, 7)
            }
            5 -> {
                // Adds one header item showing the title with the view-all action, then one item
                // per list entry with a content type from ListLambda and the click handler.
                val rowScope = p1 as LazyRowScope
                val onViewAll = owner as Function0<Any?>
                val title = source as String
                val header = TitleLambda(title, onViewAll, 2)
                LazyRowScope.addItem(rowScope, null, ContentBlock(-760494050, header, true), 3)
                val items = payload as List<*>
                val count = items.size
                val contentType = ListLambda(items, 18)
                val onItemClick = callback as Function1<Any?, Any?>
                val rowItem = RowItemContent(items, title, onItemClick, 1)
                rowScope.items(count, null, contentType, ContentBlock(802480018, rowItem, true))
                return Unit
            }
            6 -> {
                // When AnimatableValue.clamp changes the frame value, the clamped value is written
                // to both value states, the block runs, the animation is cancelled and the
                // BooleanRef is set to true; otherwise only the block runs.
                val scope = p1 as FrameScope
                val animatable = source as AnimatableValue
                Util.track(scope, animatable.internalState)
                val valueState = scope.valueState
                val clamped = AnimatableValue.clamp(animatable, valueState.value)
                val unchanged = clamped == valueState.value
                val block = payload as Function1<Any?, Any?>?
                if (!unchanged) {
                    animatable.internalState.valueState.value = clamped
                    (owner as AnimationHolder).valueState.value = clamped
                    block?.invoke(animatable)
                    scope.cancel()
                    (callback as Ref.BooleanRef).element = true
                } else {
                    block?.invoke(animatable)
                }
                return Unit
            }
            7 -> {
                val frameTime = p1 as Long
                val override = (source as MutableValue).value as ReadableValue?
                val playTime = if (override != null) (override.value as Number).toLong() else frameTime
                val clock = owner as FrameClock
                val start = clock.startTime
                val entries = clock.entries
                val scaleRef = payload as Ref.FloatRef
                val coroutineScope = callback as CoroutineScope
                // The clock restarts on its first frame, while startTime is still Long.MIN_VALUE,
                // or when the context's duration scale changes; every entry is then flagged to
                // take a new start offset.
                if (start == Long.MIN_VALUE || scaleRef.element != Util.durationScale(coroutineScope.coroutineContext)) {
                    clock.startTime = frameTime
                    val content = entries.content
                    val count = entries.size
                    for (index in 0 until count) {
                        (content[index] as TransitionEntry).startOnNextFrame = true
                    }
                    scaleRef.element = Util.durationScale(coroutineScope.coroutineContext)
                }
                val scale = scaleRef.element
                if (scale == 0.0f) {
                    // Animations are disabled: jump straight to the target values.
                    val content = entries.content
                    val count = entries.size
                    for (index in 0 until count) {
                        val entry = content[index] as TransitionEntry
                        val target = entry.animation.targetValue
                        entry.valueState.value = target
                        entry.startOnNextFrame = true
                    }
                } else {
                    // Elapsed time is divided by the scale: 1000 elapsed at scale 2.0 gives 500,
                    // so animations run half as fast.
                    val scaledTime = ((playTime - clock.startTime) / scale).toLong()
                    val content = entries.content
                    val count = entries.size
                    var allFinished = true
                    for (index in 0 until count) {
                        val entry = content[index] as TransitionEntry
                        if (!entry.finished) {
                            entry.clock.refreshState.value = false
                            // A flagged entry starts at the current scaled time, so its own time
                            // begins at 0.
                            if (entry.startOnNextFrame) {
                                entry.startOnNextFrame = false
                                entry.startOffset = scaledTime
                            }
                            val entryTime = scaledTime - entry.startOffset
                            entry.valueState.value = entry.animation.valueAt(entryTime)
                            entry.finished = entry.animation.isFinishedAt(entryTime)
                        }
                        if (!entry.finished) {
                            allFinished = false
                        }
                    }
                    // The clock reports running while any entry is unfinished; finished entries
                    // are not advanced.
                    clock.runningState.value = !allFinished
                }
                return Unit
            }
            8 -> {
                val scope = p1 as FrameScope
                val current = (scope.valueState.value as Number).toFloat()
                val lastValue = source as Ref.FloatRef
                // Scrolls by the change since the last frame, then stores the current value and
                // the velocity converted from the vector.
                val delta = current - lastValue.element
                val consumed = (owner as ScrollHandler).scrollBy(delta)
                lastValue.element = (scope.valueState.value as Number).toFloat()
                val velocity = (scope.converter.fromVector().invoke(scope.velocityVector) as Number).toFloat()
                (payload as Ref.FloatRef).element = velocity
                // More than 0.5 left unconsumed stops the animation: a delta of 10 with 9 consumed
                // cancels.
                if (abs(delta - consumed) > 0.5f) {
                    scope.cancel()
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 to 8: near-zero deltas are skipped, a delta the delegate
                // does not fully consume cancels, and otherwise the last value advances to the
                // current one.
                val scope = p1 as FrameScope
                val current = (scope.valueState.value as Number).toFloat()
                val lastValue = source as Ref.FloatRef
                val delta = current - lastValue.element
                if (!FloatUtils.isNearZero(delta)) {
                    val context = payload as ScrollContext
                    // Stop when the delegate could not consume the whole delta.
                    if (!FloatUtils.isNearZero(delta - (owner as ScrollDelegate).consume(context, delta))) {
                        scope.cancel()
                        return Unit
                    }
                    lastValue.element += delta
                }
                // The stop predicate is checked on every frame, even when nothing moved.
                if ((callback as Predicate).invoke(lastValue.element) as Boolean) {
                    scope.cancel()
                }
                return Unit
            }
        }
    }
}
