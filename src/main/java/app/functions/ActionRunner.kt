/*
 * Packs a two-operand action behind one no-argument function. The constructor takes two untyped
 * operands and an opcode, and invoke casts the operands to the types that opcode's branch expects
 * and then runs that branch. The branches build grid and pager item providers and a lazy saveable
 * holder, handle text editing, selection and context-menu clicks, launch coroutines, share, copy
 * or download content, send chat messages and read serializer descriptors. Which operand is first
 * and which is second differs by opcode, so a caller must pass them in the order its branch casts
 * them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, kotlinx.serialization.InternalSerializationApi::class)

package app.functions

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import android.widget.Toast
import anchor.AnchorLocator
import androidx.compose.foundation.text.selection.r0_2
import androidx.compose.foundation.text.selection.z0_2
import java.util.concurrent.atomic.AtomicInteger
import chatui.ChatViewModel
import collection.PackedSet
import compat.ActivityOptionsHelper
import choices.SelectableItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import coroutines.Builders
import coroutines.Scope
import kotlinx.coroutines.CoroutineStart
import data.Repository
import encoding.Utf8
import androidx.compose.ui.hapticfeedback.HapticFeedback
import geom.PointBox
import input.EditValue
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.deserializationNamesMap
import lazylayout.LazySaveableHolder
import lazylayout.RangeKeyIndexMap
import lazylayout.RangeState
import androidx.navigation.NavController
import pager.PagerContent
import pager.PagerItemProvider
import androidx.compose.foundation.pager.PagerState
import player.DownloadHelper
import player.MediaLoadTask
import player.PlayerViewModel
import referral.ReferralState
import runtime.Callback
import runtime.MutableState
import runtime.ReadRecorder
import runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import share.ShareInfo
import sheet.PartialExpandTask
import sheet.SheetController
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import sheettasks.SheetTask
import streams.StreamSource
import suspending.SuspendBlock
import text.Handle
import text.TextTransformChain
import text.TransformScope
import androidx.compose.ui.text.AnnotatedString
import top.valromex.donghova.features.blog.data.BlogPostDto
import top.valromex.donghova.features.chat.data.ChatMessage
import top.valromex.donghova.features.comments.data.CommentDto
import top.valromex.donghova.features.player.data.BatchDownloadItemDto
import tracking.TaskTracker
import unit.IntPosition
import androidx.compose.ui.unit.IntSize
import util.OffsetRounding
import util.UriHelper
import androidx.compose.foundation.lazy.grid.LazyGridState

class ActionRunner(
    val first: Any?,
    val second: Any?,
    val opcode: Int
) : () -> Any? {

    /**
     * Builds the opcode 15 action. The argument order flips here: the scope becomes first and the
     * block becomes second, which is how branch 15 casts them.
     */
    constructor(block: (Any?) -> Any?, scope: Scope) : this(scope, block as SuspendBlock, 15)

    override fun invoke(): Any? {
        return when (opcode) {
            0 -> {
                // The content is read from the State on every call, so each invocation uses its
                // current value. The key-index map is built over the grid state's nearestRange.
                val invokeable = (first as State).value as GridItemsContent
                val splitIter = second as LazyGridState
                val splitter = splitIter.nearestRange
                val snapshot = RangeKeyIndexMap(splitter, invokeable)
                GridItemProvider(splitIter, invokeable, snapshot)
            }

            1 -> {
                // The holder starts with no previously saved entries.
                val invokeable = emptyMap<String, List<Any?>>()
                val entry = first as SaveableStateRegistry
                val container = second as SaveableStateHolder
                LazySaveableHolder(entry, invokeable, container)
            }

            2 -> {
                // Works like branch 0, but builds a pager provider from pager content and a
                // PagerState.
                val invokeable = (first as State).value as PagerContent
                val itIter = second as PagerState
                val itSplitter = itIter.nearestRange
                val itSnapshot = RangeKeyIndexMap(itSplitter, invokeable)
                PagerItemProvider(itIter, invokeable, itSnapshot)
            }

            3 -> {
                val value = first as EditValue
                val state = second as MutableState
                // The state is written when the selection differs, or when the selection matches
                // but the composition differs. A value equal in both leaves the state untouched.
                if (value.selection == (state.value as EditValue).selection) {
                    if (value.composition != (state.value as EditValue).composition) {
                        state.value = value
                    }
                } else {
                    state.value = value
                }
                Unit
            }

            4 -> {
                val prepared = first as TextTransformChain?
                if (prepared != null) {
                    val next = prepared.transforms
                    val rootResult =
                        if (next.isEmpty()) {
                            prepared.result
                        } else {
                            val scope = TransformScope(prepared.result)
                            for (index in 0 until next.size) {
                                (next.get(index) as (TransformScope) -> Any?).invoke(scope)
                            }
                            scope.text
                        }
                    // The result is written back to the chain, so a later call starts its
                    // transforms from it rather than from the earlier text.
                    prepared.result = rootResult
                    if (rootResult != null) {
                        return rootResult
                    }
                }
                // This branch ends here when the chain is null or produced null. The fallback in
                // second may itself be null.
                second as AnnotatedString?
            }

            5 -> {
                // Runs the supplier and publishes its value through the shared reference, so the
                // caller can read it once this returns.
                val result = (second as () -> Any?).invoke()
                (first as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = result
                Unit
            }

            6 -> {
                val parentData = (second as () -> Any?).invoke() as androidx.compose.ui.layout.LayoutCoordinates
                // Locates the anchor relative to the coordinates produced by the supplier in
                // second, then rounds the float offset to whole pixels.
                val refState = OffsetRounding.round((first as AnchorLocator).positionIn(parentData))

                IntPosition(refState)
            }

            7 -> {
                val decorator = first as TextContextMenuItem
                val wrapped = second as TextContextMenuSession
                decorator.onClick.invoke(wrapped)
                Unit
            }

            8 -> {
                val classification = second as TextClassification
                // The request code is the hash of the classified text, or 0 when there is no text.
                // With FLAG_UPDATE_CURRENT, a matching pending intent under that code is reused
                // with its extras replaced.
                val requestCode = classification.text?.hashCode() ?: 0
                val pendingIntent = PendingIntent.getActivity(
                    first as Context,
                    requestCode,
                    classification.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // From API 34 the send carries options prepared by ActivityOptionsHelper, and a
                // cancelled intent is only logged. On older levels the intent is sent without
                // options, and a CanceledException propagates to the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(
                            ActivityOptionsHelper.prepare(ActivityOptions.makeBasic())
                                .toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $pendingIntent error: $e"
                        )
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }

            9 -> {
                val item = second as SelectableItem
                val key = item.key
                val callback = first as (String) -> Unit
                callback.invoke(key)
                Unit
            }

            10 -> {
                (first as HapticFeedback).perform(0)
                (second as () -> Unit).invoke()
                Unit
            }

            11 -> {
                val invokeable = first as SheetState
                // The sheet's own confirm check gates the move: if it rejects PartiallyExpanded,
                // nothing is launched. The branch returns true either way.
                if (invokeable.anchoredDraggableState.confirmValueChange.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                    Builders.launch(second as Scope, null, null, PartialExpandTask(invokeable, null), 3)
                }
                true
            }

            12 -> {
                val intent = android.content.Intent("android.intent.action.SEND").apply {
                    type = "text/plain"
                    // The shared text is a fixed prefix followed by second. The chooser is started
                    // from the context in first.
                    putExtra(android.content.Intent.EXTRA_TEXT, "با کد معرف من ثبت‌نام کن:\n" + second as String?)
                }
                val chooser = android.content.Intent.createChooser(intent, "اشتراک لینک معرف")
                (first as Context).startActivity(chooser)
                Unit
            }

            13 -> {
                val client = (first as Repository).api
                val request = second as String
                val call = client.fetch(request)
                // Wraps the repository API's fetch for the request string in a stream source.
                StreamSource(call, 2)
            }

            14 -> {
                val state2 = second as SheetController
                val continuation = SheetTask(state2, null)
                // Launches the sheet task in the scope from first and returns true regardless of
                // its outcome.
                Builders.launch(first as Scope, null, null, continuation, 3)
                true
            }

            15 -> {
                val script = second as SuspendBlock
                // CoroutineStart.UNDISPATCHED runs the wrapped block on the current thread until
                // its first suspension, before this call returns.
                Builders.launch(
                    first as Scope,
                    null,
                    CoroutineStart.UNDISPATCHED,
                    z0_2(script as (Any?) -> Any?, null),
                    1
                )
                Unit
            }

            16 -> {
                val input = second as MutableState
                // Packed IntSize read from the state. Its high 32 bits, the width, set the allowed
                // horizontal drift below, and a zero size turns that check off.
                val selectedStyle = (input.value as IntSize).packed
                val selectedIterator = first as r0_2
                val startOffset = selectedIterator.i()
                // Packed position of the handle, or the unspecified offset when it cannot be placed.
                val position = run {
                    // Every null or empty step in this chain falls through to the unspecified
                    // result at the end.
                    if (startOffset != null) {
                        val endOffset = selectedIterator.m()
                        if (endOffset != null && endOffset.text.length != 0) {
                            val selection = selectedIterator.s.value as Handle?
                            if (selection != null) {
                                // The selection packs the start in the high 32 bits and the end in
                                // the low 32. A cursor or start handle takes the high half and an
                                // end handle the low half: for start 3 and end 9, an end handle
                                // reads offset 9.
                                val rawOffset =
                                    when (selection) {
                                        Handle.Cursor, Handle.SelectionStart -> selectedIterator.n().selection shr 32
                                        Handle.SelectionEnd -> selectedIterator.n().selection and 0xFFFFFFFFL
                                    }
                                val offset = rawOffset.toInt()
                                val engine = selectedIterator.d
                                if (engine != null) {
                                    val engineBox = engine.getLayout()
                                    if (engineBox != null) {
                                        val activeSelection = selectedIterator.d
                                        if (activeSelection != null) {
                                            val inputText = activeSelection.textDelegate.text
                                            if (inputText != null) {
                                                // The offset goes through b.mapOffset and then
                                                // through h_2.m with 0 and the text length. The
                                                // result picks the line below.
                                                val sourceOffset = android.support.v4.media.session.h_2.m(
                                                    selectedIterator.b.mapOffset(offset),
                                                    0,
                                                    inputText.text.length
                                                )
                                                // The horizontal position is the high 32 bits of the
                                                // layout position of the start offset, read back
                                                // from raw float bits.
                                                val firstBound = java.lang.Float.intBitsToFloat(
                                                    (engineBox.toLayoutPosition(startOffset.packed) shr 32).toInt()
                                                )
                                                val layoutResult = engineBox.layout
                                                val paragraphs = layoutResult.paragraphs
                                                val lineIndex = paragraphs.lineForOffset(sourceOffset)
                                                val lineLeft = layoutResult.lineLeft(lineIndex)
                                                val lineRight = layoutResult.lineRight(lineIndex)
                                                // The bounds passed to h_2.l are the smaller and
                                                // larger of the line's left and right, so they stay
                                                // ordered whichever side is greater.
                                                val normalizedX = android.support.v4.media.session.h_2.l(
                                                    firstBound,
                                                    Math.min(lineLeft, lineRight),
                                                    Math.max(lineLeft, lineRight)
                                                )
                                                // The position is accepted when no size is known or
                                                // when the shift is at most half the width. For
                                                // example, width 40 allows up to 20, so firstBound
                                                // 100 against normalizedX 85 passes, while 100
                                                // against 70 does not.
                                                if (IntSize.equalsPacked(
                                                        selectedStyle,
                                                        0L
                                                    ) || !(Math.abs(firstBound - normalizedX) > (selectedStyle shr 32).toInt() / 2)
                                                ) {
                                                    val lineTop = paragraphs.lineTop(lineIndex)
                                                    val lineBottom = paragraphs.lineBottom(lineIndex)
                                                    // Vertical centre of the line: top 10 and bottom 30
                                                    // give 20.
                                                    val normalizedY = (lineBottom - lineTop) / 2 + lineTop
                                                    // Packs x into the high 32 bits and y into the low
                                                    // 32 bits, both as raw float bits.
                                                    return@run (java.lang.Float.floatToRawIntBits(normalizedX)
                                                        .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                                                        normalizedY
                                                    ).toLong() and 0xFFFFFFFFL)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    9205357640488583168L
                }
                PointBox(position)
            }

            17 -> {
                val shareData = first as ShareInfo
                // An empty slug falls back to the id.
                val slug = shareData.slug.ifEmpty { shareData.id }
                val link = "https://streaming.example/anime/$slug"
                val fullText = shareData.title + "\n" + link

                val shareIntent =
                    android.content.Intent("android.intent.action.SEND")
                        .apply {
                            type = "text/plain"
                            putExtra(android.content.Intent.EXTRA_TEXT, fullText)
                        }

                val chooser =
                    android.content.Intent.createChooser(shareIntent, "اشتراک‌گذاری")

                (second as Context).startActivity(chooser)
                Unit
            }

            18 -> {
                val playerVm = first as PlayerViewModel
                val mediaId = second as String
                // Runs the media load in the scope obtained from the view model through V_2.j.
                Builders.launch(
                    androidx.lifecycle.V_2.j(playerVm),
                    null,
                    null,
                    MediaLoadTask(playerVm, mediaId, null),
                    3
                )
                Unit
            }

            19 -> {
                val item = first as BatchDownloadItemDto
                // A null file URL does nothing.
                item.fileUrl?.let { fileUrl ->
                    val ctx = second as Context
                    val admPkg = DownloadHelper.findAdmPackage(ctx)

                    // Tries the package found by findAdmPackage first. A missing package or a
                    // failed send falls back to startDownload, and each outcome shows its own
                    // toast.
                    if (admPkg != null &&
                        DownloadHelper.sendToAdm(ctx, admPkg, UriHelper.toUri(fileUrl))
                    ) {
                        Toast.makeText(ctx, "به ADM ارسال شد", Toast.LENGTH_SHORT).show()
                    } else {
                        val ok = DownloadHelper.startDownload(
                            ctx,
                            fileUrl,
                            item.quality
                        )

                        if (ok) {
                            Toast.makeText(ctx, "دانلود شروع شد", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(ctx, "شروع دانلود ممکن نشد", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                Unit
            }

            20 -> {
                first as CommentDto
                val callback = second as (String) -> Unit

                // The callback runs only when the comment has an id.
                first.id?.let(callback)
                Unit
            }

            21 -> {
                val input = first as TaskTracker
                val callback = second as Callback

                // Fires the callback only if the pending count is zero at this moment. A later
                // drop to zero does not trigger it from here.
                if ((input.pending as AtomicInteger).get() == 0) {
                    callback.invoke()
                }

                Unit
            }

            22 -> {
                // Walks the packed set's metadata words and passes each selected element to the
                // consumer.
                val iterator = first as PackedSet
                val consumer = second as ReadRecorder

                val metadata = iterator.metadata
                val records = iterator.elements

                // Index of the last word examined. With fewer than two metadata words it is
                // negative and nothing is scanned; with three words it is 1, so words 0 and 1 are
                // read.
                val ceiling = metadata.size - 2

                if (ceiling >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]

                        // A word that fails this mask test is skipped whole, without looking at
                        // its bytes.
                        if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                            var offset = 0
                            // Gives 8 bytes per word, except 7 at the last examined word. Below
                            // ceiling the inverted difference is non-negative, so the shift gives
                            // 0. At ceiling the inverted difference is -1, so the shift gives 1.
                            val bound = 8 - ((index - ceiling).inv() ushr 31)
                            while (offset < bound) {
                                // A low byte below 128 selects the element at word index times 8
                                // plus byte position. For example, byte 2 of word 1 is element 10.
                                if ((word and 0xffL) < 128L) {
                                    val slotIndex = (index shl 3) + offset
                                    val record = records[slotIndex]
                                    consumer.record(record)
                                }
                                word = word shr 8
                                offset++
                            }
                            // Only the last word has a bound of 7, so the scan stops after it.
                            if (bound != 8) {
                                break
                            }
                        }

                        if (index == ceiling) {
                            break
                        }
                        index++
                    }
                }

                Unit
            }

            23 -> {
                val post = second as BlogPostDto
                first as NavController
                // A null slug yields the route "blog/".
                val route = "blog/" + (post.slug ?: "")
                NavController.navigate(first, route, null, 6)
                Unit
            }

            24 -> {
                val value = second as MutableState
                val text = value.value as String
                val vm = first as ChatViewModel

                // Blank text is cleared without sending. Non-blank text is trimmed, encoded as a
                // JSON chat message, turned into UTF-8 bytes and sent over the socket.
                if (text.isNotBlank()) {
                    val body = text.trim()

                    val client = vm.client
                    val handle = client.socket

                    if (handle != null) {
                        val serializer = ChatMessage.serializer()
                        val message = ChatMessage("chat", body)
                        val encoded = client.json.encodeToString(serializer, message)
                        val bytes = Utf8.encode(encoded)
                        handle.send(bytes)
                    } else {
                        // Without a socket the text stays in the input.
                        return Unit
                    }
                }

                // Input is cleared after sending, or when it was blank.
                value.value = ""
                Unit
            }

            25 -> {
                val deviceCode = (second as MutableState).value as ReferralState

                val context = first as Context
                val manager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE)
                            as? ClipboardManager

                // If the clipboard service is not a ClipboardManager, nothing is copied, yet the
                // toast still shows.
                manager?.setPrimaryClip(
                    ClipData.newPlainText("code", deviceCode.code)
                )

                Toast.makeText(context, "کد معرفی کپی شد", Toast.LENGTH_SHORT).show()
                Unit
            }

            26 -> {
                (second as SealedClassSerializer<*>).descriptor
            }

            // Unlike branches 26 and 28, this branch reads its serializer from first.
            27 -> {
                (first as EnumSerializer<*>).descriptor
            }

            28 -> {
                (second as ObjectSerializer<*>).descriptor
            }

            else -> {
                (second as Json).deserializationNamesMap(first as SerialDescriptor)
            }
        }
    }
}
