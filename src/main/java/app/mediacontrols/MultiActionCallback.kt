/*
 * Acts as one function object: switchId picks the behaviour, primary and secondary are values
 * captured when it is built, and the invoke argument is the per-call input. Each case casts these
 * to the types it needs, so a wrong pairing fails with ClassCastException only when it is called.
 * Registration cases add an item or listener and return a DisposeCallback or TransitionDisposer
 * that carries the same pair so the step can be undone later. Drag cases turn a Float or DragDelta
 * into a brightness, volume, offset or scroll change. The rest fill a LazyListScope, remove
 * requests, draw a path, format an edit command, or read and upload a picked image.
 */
package app.mediacontrols

import affiliate.ui.ReferralItems
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.t0_2
import animation.TransitionAnimation
import animation.TransitionCoroutine
import animation.TransitionDisposer
import animation.TransitionEntry
import animation.TransitionHolder
import animation.TransitionNode
import app.keys.KeySelector
import app.stories.ui.StoriesUiState
import app.stories.ui.StoriesViewModel
import app.stories.ui.defaultHighlights
import subscription.ui.PlansUi
import app.subscription.ui.PlansViewModel
import app.subscription.ui.SubscriptionLambdas
import subscription.ui.SubscriptionViewModel2 as SubscriptionViewModel
import app.wallet.ui.RowKeyProvider
import app.watching.ContentSlotLambda
import app.watching.ItemKeyLambda
import composition.ComposableBlock
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import drawing.PathDrawing
import effects.DisposeCallback
import effects.RequestQueueOwner
import geometry.PackedOffset
import gestures.DeltaAccumulator
import gestures.DragDelta
import gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import gestures.ScrollConsumer
import gestures.ScrollDefaults
import gestures.ScrollDispatcher
import gestures.ScrollNode
import gestures.ViewRequest
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import observers.EventObserver
import player.ui.AudioServiceHolder
import player.ui.ContextHolder
import player.ui.PlayerUiState
import player.ui.TracksChangedListener
import requests.QueuedRequest
import requests.RequestTracker
import requests.TrackedRequest
import runtime.FloatState
import runtime.ValueState
import sync.Releasable
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import top.valromex.donghova.features.player.data.SubtitleSettings
import top.valromex.donghova.features.profile.presentation.IndexReader
import top.valromex.donghova.features.profile.presentation.ProfileDialogLambdas
import top.valromex.donghova.features.profile.presentation.ProfileListItem
import top.valromex.donghova.features.profile.presentation.ProfileSectionContent
import top.valromex.donghova.features.profile.presentation.ProfileSessionsViewModel
import top.valromex.donghova.features.profile.presentation.SessionsUi as ProfileUiState
import top.valromex.donghova.features.profile.presentation.ProfileViewModel3
import top.valromex.donghova.features.profile.presentation.UploadAvatar

// One callback type shared by many call sites; [switchId] selects the behaviour.
class MultiActionCallback(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val switchId: Int
) : (Any?) -> Any? {
    /**
     * Returns Unit for side-effect cases, a String for case 1 and a disposer object for
     * registration cases. Any switchId outside 0 to 26, negative ones included, reaches the else
     * branch.
     */
    override fun invoke(value: Any?): Any? {
        when (switchId) {
            0 -> {
                val cache = primary as com.google.crypto.tink.i
                val request = secondary as CacheKey
                val pendingOp = value as PendingItem
                // The choice between k and l for the same request is made while holding the
                // monitor of cache.f, so it cannot interleave with other code synchronized on that
                // object. isPending() on the item decides which one is called.
                synchronized(cache.f) {
                    if (pendingOp.isPending()) {
                        (cache.g as t0_2).k(request, pendingOp)
                    } else {
                        (cache.g as t0_2).l(request)
                    }
                }
                return Unit
            }

            1 -> {
                val command = value as EditCommand
                // The marker uses reference identity, not equality, so only the exact command
                // instance held in primary gets " > ". The three spaces keep every other line the
                // same width.
                val selected = if (primary === command) " > " else "   "
                // Text commands print only the text length and cursor position, never the text
                // itself. Commands without a useful toString get a fixed name, and unknown
                // subclasses fall back to their simple class name or a placeholder for anonymous
                // classes.
                val commandText = when (command) {
                    is CommitTextCommand -> {
                        "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    }

                    is SetComposingTextCommand -> {
                        "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    }

                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${
                        command::class.simpleName ?: "{anonymous EditCommand}"
                    }"
                }
                // The result is one line, for example " > DeleteAllCommand()" for the marked
                // command or "   DeleteAllCommand()" for any other.
                return selected + commandText
            }

            // Releases primary with a null argument; value is ignored.
            2 -> {
                (primary as Releasable).release(null)
                return Unit
            }

            3 -> {
                val fontSize = value as Float
                // Only fontSize changes, and every other subtitle setting is copied from the state
                // in secondary. The new settings go to the primary callback and are not stored
                // here.
                val next = (secondary as PlayerUiState).subtitleSettings.copy(fontSize = fontSize)
                (primary as (Any?) -> Any?).invoke(next)
                return Unit
            }

            4 -> {
                // Builds nothing itself; the pair is passed through so the returned disposer can
                // act on it later.
                return DisposeCallback(primary, secondary, 6)
            }

            5 -> {
                val listener = TracksChangedListener(secondary as ValueState)
                val player = primary as ExoPlayer
                player.addListener(listener)
                // The returned disposer holds both the player and this same listener instance, so
                // the listener added here is the one that can later be removed.
                return DisposeCallback(player, listener, 8)
            }

            6 -> {
                val dragAmount = value as Float
                val mutablePosition = primary as FloatState
                // Half the drag is subtracted and the result is kept between 16 and 300. For
                // example, 100 with a drag of 40 gives 80, and a drag of -600 gives 400, which is
                // clamped to 300.
                mutablePosition.setFloatValue(
                    (mutablePosition.getValue() - dragAmount / 2f).coerceIn(16f, 300f)
                )
                // The value is read back after the set, so the callback receives the clamped
                // number.
                val position = mutablePosition.getValue()
                (secondary as (Any?) -> Any?).invoke(position)
                return Unit
            }

            7 -> {
                val dragAmount = value as Float
                val contextHolder = primary as ContextHolder
                val context = contextHolder.context
                val activity = kotlin.collections.G_2.m(context)
                // When the context yields no activity, the starting brightness is 0.5f.
                val brightness = if (activity != null) {
                    val startBrightness = activity.getWindow().getAttributes().screenBrightness
                    // For example, a system value of 128 gives 128 / 255 ≈ 0.502, and 300 would be
                    // clamped to 1.
                    if (startBrightness < 0f) {
                        // Falls back to the system setting when the window has no own value.
                        runCatching {
                            (Settings.System.getInt(
                                context.getContentResolver(),
                                "screen_brightness"
                            ) / 255f).coerceIn(0f, 1f)
                        }.getOrElse { 0.5f }
                    } else {
                        startBrightness
                    }
                } else {
                    0.5f
                }
                // A drag of 800 spans the whole range, and negative drags brighten. From 0.502, a
                // drag of 80 gives 0.402; the 0.01 floor keeps the result above zero.
                val newBrightness = (brightness - dragAmount / 800f).coerceIn(0.01f, 1f)
                // The context is looked up again here. If no activity is found, the window is left
                // unchanged, but the FloatState in secondary still gets the new value.
                val targetActivity = kotlin.collections.G_2.m(contextHolder.context)
                if (targetActivity != null) {
                    val clampedBrightness = newBrightness.coerceIn(0.01f, 1f)
                    val lp = targetActivity.getWindow().getAttributes()
                    lp.screenBrightness = clampedBrightness
                    targetActivity.getWindow().setAttributes(lp)
                }
                (secondary as FloatState).setValue(newBrightness)
                return Unit
            }

            8 -> {
                val dragAmount = value as Float
                val holder = primary as AudioServiceHolder
                val currentVolume = holder.audioManager.getStreamVolume(3).toFloat()
                val audio = holder.audioManager
                val maxVolume = audio.getStreamMaxVolume(3)
                // Turns the current index into a 0..1 fraction, using 1 as the divisor when the
                // max is below 1 so it never divides by zero. With index 6 of 15 and a drag of
                // -80, that is 0.4 + 0.1 = 0.5.
                val newVolume =
                    (currentVolume / (if (maxVolume < 1) 1 else maxVolume) - dragAmount / 800f).coerceIn(0f, 1f)
                val clampedVolume = newVolume.coerceIn(0f, 1f)
                val scaleMax = audio.getStreamMaxVolume(3)
                // Maps the fraction back to an index and truncates it: 0.5 × 15 = 7.5 becomes 7.
                val index = (clampedVolume * (if (scaleMax < 1) 1 else scaleMax)).toInt()
                val upperMax = audio.getStreamMaxVolume(3)
                // The index is clamped again to 0..max (at least 1) before it is set. The
                // FloatState keeps the unrounded fraction, not the truncated index.
                audio.setStreamVolume(3, index.coerceIn(0, if (upperMax >= 1) upperMax else 1), 0)
                (secondary as FloatState).setValue(newVolume)
                return Unit
            }

            9 -> {
                val holder = primary as TransitionHolder
                val data = secondary as TransitionAnimation
                // Adds the animation and marks the holder running; the disposer gets the same
                // holder and animation so it can undo both.
                holder.animations.add(data)
                holder.running.setValue(true)
                return DisposeCallback(holder, data, 10)
            }

            // UNDISPATCHED runs the coroutine on the caller's thread until its first suspension,
            // before launch returns. The returned TransitionDisposer(0) holds no reference to the
            // launched job.
            10 -> {
                val transition = secondary as TransitionNode
                (primary as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = TransitionCoroutine(transition)
                )
                return TransitionDisposer(0)
            }

            11 -> {
                val transition = primary as TransitionNode
                val child = secondary as TransitionNode
                // Registers the child on the parent transition; the disposer carries the same
                // pair.
                transition.childTransitions.add(child)
                return DisposeCallback(transition, child, 11)
            }

            12 -> {
                return DisposeCallback(primary, secondary, 12)
            }

            13 -> {
                val transition = primary as TransitionNode
                val entry = secondary as TransitionEntry
                transition.animationEntries.add(entry)
                return DisposeCallback(transition, entry, 13)
            }

            // Cases 14, 17 and 24 each remove one object from its owner and return Unit, with no
            // disposer.
            14 -> {
                (primary as RequestTracker).remove(secondary as TrackedRequest)
                return Unit
            }

            15 -> {
                val drawScope = value as ContentDrawScope
                // Draws the node's own content first, so the path is painted over it.
                drawScope.drawContent()
                PathDrawing.drawPath(drawScope, primary as Path, secondary as Brush, 0f, null, 60)
                return Unit
            }

            // Same as case 15, except the path comes from a Generic outline.
            16 -> {
                val drawScope = value as ContentDrawScope
                drawScope.drawContent()
                val outline = primary as Outline.Generic
                PathDrawing.drawPath(drawScope, outline.path, secondary as Brush, 0f, null, 60)
                return Unit
            }

            17 -> {
                (primary as RequestTracker).remove(secondary as QueuedRequest)
                return Unit
            }

            18 -> {
                // A null uri ends the case without any message.
                val uri = value as Uri?
                if (uri == null) {
                    return Unit
                }
                val context = primary as Context
                val resolver = context.getContentResolver()
                // A missing type is treated as image/jpeg, so the check below passes and the file
                // is still read.
                val mime = resolver.getType(uri) ?: "image/jpeg"
                // Non-image types are refused with a toast before any bytes are read.
                if (!mime.startsWith("image/")) {
                    Toast.makeText(
                        context,
                        "\u0641\u0642\u0637 \u062a\u0635\u0648\u06cc\u0631 \u0645\u062c\u0627\u0632 \u0627\u0633\u062a",
                        0
                    ).show()
                    return Unit
                }
                // Any failure while reading leaves the bytes null.
                val bytes = runCatching {
                    (resolver.openInputStream(uri) ?: return@runCatching null)
                        .use { input ->
                            ByteArrayOutputStream(input.available().coerceAtLeast(8192)).apply {
                                // The buffer starts at 8192 bytes, or larger when available()
                                // reports more; the whole stream is copied whatever that estimate
                                // was.
                                input.copyTo(this)
                            }.toByteArray()
                        }
                }.getOrNull()
                // Rejects an unreadable file, or anything over 5 × 1024 × 1024 = 5,242,880 bytes,
                // with the same toast. A file of exactly 5,242,880 bytes passes.
                if (bytes == null || bytes.size > 5 * 1024 * 1024) {
                    Toast.makeText(
                        context,
                        "\u062d\u062c\u0645 \u062a\u0635\u0648\u06cc\u0631 \u0628\u0627\u06cc\u062f \u06a9\u0645\u062a\u0631 \u0627\u0632 \u06f5 \u0645\u06af\u0627\u0628\u0627\u06cc\u062a \u0628\u0627\u0634\u062f",
                        0
                    ).show()
                    return Unit
                }
                // Only a mime containing png gives png. Every other image type, such as
                // image/webp, is named avatar.jpg, while its real mime is still sent.
                val ext = if (mime.contains("png")) {
                    "png"
                } else {
                    "jpg"
                }
                val name = "avatar.$ext"
                val viewModel = secondary as ProfileViewModel3
                // The upload runs in the view model's own scope, so this call returns before it
                // finishes.
                viewModel.viewModelScope.launch(
                    block = UploadAvatar(viewModel, bytes, mime, name)
                )
                return Unit
            }

            // Cases 19 and 23 attach an EventObserver to the owner's lifecycle and return a
            // disposer holding the owner and that same observer.
            19 -> {
                val observer = EventObserver(2, secondary as ProfileViewModel3)
                val owner = primary as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                return DisposeCallback(owner, observer, 16)
            }

            20 -> {
                val scope = value as LazyListScope
                val state = primary as ValueState
                // Items are added in this order: a header only when not loading, one row per
                // session, a loading row when loading, then an empty row when there are no
                // sessions and it is not loading. The loading and empty rows are never both added.
                if (!(state.getValue() as ProfileUiState).isLoading) {
                    scope.item(content = ComposableBlock(1310813748, ProfileListItem(4, state), true))
                }
                // The row count, keys and index reader all take the same sessions list, so they
                // stay in step.
                val sessions = (state.getValue() as ProfileUiState).sessions
                val keySelector = KeySelector(18)
                scope.items(
                    sessions.size,
                    ItemKeyLambda(keySelector, sessions, 18),
                    IndexReader(sessions, 2),
                    ComposableBlock(
                        2039820996,
                        ProfileSectionContent(
                            sessions,
                            secondary as ProfileSessionsViewModel,
                            state,
                            2
                        ),
                        true
                    )
                )
                if ((state.getValue() as ProfileUiState).isLoading) {
                    scope.item(content = ProfileDialogLambdas.loadingItem)
                }
                if ((state.getValue() as ProfileUiState).sessions.isEmpty() && !(state.getValue() as ProfileUiState).isLoading) {
                    scope.item(content = ProfileDialogLambdas.emptyItem)
                }
                return Unit
            }

            21 -> {
                val scope = value as LazyListScope
                val initialHighlights = defaultHighlights
                // The row count is the size of the highlights list read at the moment the scope is
                // built; no key lambda is passed.
                val highlights = ((primary as ValueState).getValue() as StoriesUiState).highlights
                scope.items(
                    highlights.size,
                    null,
                    RowKeyProvider(highlights, 22),
                    ComposableBlock(
                        2039820996,
                        ContentSlotLambda(highlights, secondary as StoriesViewModel, 3),
                        true
                    )
                )
                return Unit
            }

            22 -> {
                val scope = value as LazyListScope
                val viewModel = primary as SubscriptionViewModel
                val state = secondary as ValueState
                // The order is fixed: referral item, one row per plan, then the footer, which is
                // added even when there are no plans.
                scope.item(
                    content = ComposableBlock(1188657973, ReferralItems(viewModel, state, 4), true)
                )
                val plans = (state.getValue() as PlansUi).plans
                scope.items(
                    plans.size,
                    null,
                    RowKeyProvider(plans, 24),
                    ComposableBlock(
                        802480018,
                        ProfileSectionContent(plans, viewModel, state, 3),
                        true
                    )
                )
                scope.item(content = SubscriptionLambdas.footerItem)
                return Unit
            }

            23 -> {
                val observer = EventObserver(3, secondary as PlansViewModel)
                val owner = primary as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                return DisposeCallback(owner, observer, 17)
            }

            24 -> {
                (primary as RequestQueueOwner).queue.remove(secondary as ViewRequest)
                return Unit
            }

            25 -> {
                val changePx = (value as DragDelta).delta
                val node = secondary as ScrollNode
                // Reversed nodes negate the packed offset. Only the component that matches the
                // orientation is then passed to scrollBy.
                val scaled = if (node.reverseDirection) {
                    PackedOffset.times(-1f, changePx)
                } else {
                    PackedOffset.times(1f, changePx)
                }
                val orientation = node.orientation
                val defaults = ScrollDefaults.handler
                // The packed offset keeps x in the high and y in the low 32 bits.
                val amount = Float.fromBits(
                    (if (orientation == Orientation.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                (primary as ScrollConsumer).scrollBy(amount)
                return Unit
            }

            26 -> {
                val event = value as DragDelta
                // An inverted event flips the sign after the delta is placed on the axis chosen by
                // the node's orientation.
                val multiplier = if (!event.inverted) 1f else -1f
                val orientation = (secondary as DraggableNode).orientation
                val changePx = event.delta
                val offset = PackedOffset.times(
                    multiplier,
                    if (orientation == Orientation.Horizontal) {
                        PackedOffset.copy(1, changePx, 0f)
                    } else {
                        PackedOffset.copy(2, changePx, 0f)
                    }
                )
                (primary as ScrollDispatcher).dispatch(1, offset)
                return Unit
            }

            else -> {
                val accumulator = primary as DeltaAccumulator
                val pending = accumulator.pendingDelta
                // The accumulator is cleared before the callback runs, so a delta added during the
                // callback is kept for the next call. For example, a pending 12.5 is passed on and
                // the field becomes 0.
                accumulator.pendingDelta = 0f
                (secondary as (Any?) -> Any?).invoke(pending)
                return Unit
            }
        }
    }
}
