/*
 * Groups unrelated helpers in one abstract class: abstract hooks that subclasses fill in for
 * futures, waiters, failures and typefaces, and a companion of static utilities. The Compose
 * helpers first make a navigation back stack entry the view-model, lifecycle and saved-state
 * owner, then fetch a DetailViewModel from that owner and give its state to a StateHolder. Other
 * helpers build a Density from resources and lazily cache two stroked 24 by 24 vector icons. They
 * also pack floats into longs and walk slot-table groups, either depth-first or up the parent
 * chain. The last two parse HTTP protocol names and status lines, and throw on any input they
 * don't accept.
 */
package app.update.ui

import android.content.Context
import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.concurrent.Listener
import app.concurrent.ResolvableFuture
import app.concurrent.Waiter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.geometry.Rect
import androidx.navigation.NavBackStackEntry
import app.nav.transition.DetailViewModel
import okhttp3.Protocol
import app.saveable.ComposeUtils
import app.saveable.ComposerKeys
import androidx.compose.runtime.CompositionContext
import app.saveable.ContextHolder
import app.saveable.ObserverHolder
import app.saveable.SlotMarker
import app.saveable.SlotReader
import app.saveable.SlotWriter
import app.state.StateHolder
import app.support.GroupCollector
import okhttp3.internal.http.StatusLine
import app.tooling.SlotTraceCollector
import app.unit.Density
import app.unit.LinearFontScaleConverter
import app.vector.IconCollector
import app.vector.IconSource
import androidx.compose.ui.graphics.vector.PathBuilder
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.ProtocolException

/**
 * Declares seven abstract members and no state. Callers get behaviour only from a subclass, while
 * everything in the companion can be called without an instance.
 */
abstract class MiscUtils {

    abstract fun compareAndSetListeners(future: ResolvableFuture, expect: Listener?, update: Listener?): Boolean

    abstract fun compareAndSetValue(future: ResolvableFuture, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: ResolvableFuture, expect: Waiter?, update: Waiter?): Boolean

    abstract fun onFailed(reason: Int)

    abstract fun onTypefaceResult(typeface: Typeface, flag: Boolean)

    abstract fun setNext(waiter: Waiter, next: Waiter?)

    abstract fun setThread(waiter: Waiter, thread: Thread?)

    companion object {

        @Composable
        fun injectViewModel(
            vm: StateHolder,
            content: @Composable () -> Unit
        ) {
            // Fails fast with an IllegalStateException when no owner is in scope. The view model
            // needs an owner for its store, so the lookup cannot go ahead without one.
            val storeOwner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

            // The creation extras come from the owner's defaults only when it offers a default
            // factory. Otherwise Empty is passed, so the view model must be creatable without
            // extras.
            val factory = ViewModelUtils.createViewModel(
                storeOwner,
                DetailViewModel::class,
                null,
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            ) as DetailViewModel

            // A weak reference lets the view model see the StateHolder without keeping it
            // reachable, because the view model can outlive the composition. The holder is set
            // before state is read, so state is taken from a view model already linked to this vm.
            factory.holder = WeakReference(vm)

            val state = factory.state

            vm.provideContent(state, content)
        }

        @Composable
        fun provideLocalsContent(
            entry: NavBackStackEntry,
            vm: StateHolder,
            content: @Composable () -> Unit
        ) {
            // Binds the entry as store, lifecycle and saved-state owner before calling
            // injectViewModel inside the content lambda. This way the LocalViewModelStoreOwner
            // lookup there resolves to the entry, and the DetailViewModel is scoped to that back
            // stack entry.
            ComposeUtils.provideLocals(
                LocalViewModelStoreOwner provides entry,
                LocalLifecycleOwner provides entry,
                LocalSavedStateRegistryOwner provides entry,
                content = { injectViewModel(vm, content) }
            )
        }

        fun createDensity(context: Context): Density {
            val fontScale = context.resources.configuration.fontScale
            // Uses the factory's converter for this scale when it has one. When it returns null, a
            // linear converter built on the same scale is used, so Density always gets a non-null
            // converter.
            val fontProvider = FontScaleConverterFactory
                .forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
            // Pairs the display density from displayMetrics with the font scale from the
            // configuration, so the result follows the current resources of the given context.
            return Density(
                context.resources.displayMetrics.density,
                fontScale,
                fontProvider
            )
        }

        const val defaultFlags1 = 0

        const val defaultFlags2 = 0

        const val defaultFlags3 = 0

        const val defaultFlags4 = 0

        var thumbsUpIcon: IconSource? = null

        val thumbsUp: IconSource
            get() {
                // Lazy cache: the first read builds the vector and stores it, and every later read
                // returns the stored instance. Because the backing field is a public var, setting
                // it to null makes the next read rebuild the icon.
                if (thumbsUpIcon != null) return thumbsUpIcon!!
                // Both paths are stroked only, with no fill: a black 2-unit line with round caps
                // and joins. The view box matches the default size, so one path unit is one dp at
                // default size.
                thumbsUpIcon = IconCollector(
                    name = "ThumbsUp",
                    defaultWidth = 24f,
                    defaultHeight = 24f,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).apply {
                    // Path 1 — rounded block at the wrist
                    addPath(
                        data = PathBuilder().apply {
                            moveTo(2.0f, 12.5f)
                            curveTo(2.0f, 11.3954f, 2.89543f, 10.5f, 4.0f, 10.5f)
                            curveTo(5.65685f, 10.5f, 7.0f, 11.8431f, 7.0f, 13.5f)
                            verticalLineTo(17.5f)
                            curveTo(7.0f, 19.1569f, 5.65685f, 20.5f, 4.0f, 20.5f)
                            curveTo(2.89543f, 20.5f, 2.0f, 19.6046f, 2.0f, 18.5f)
                            verticalLineTo(12.5f)
                        }.nodes,
                        fill = null,
                        stroke = SolidColor(Color.Black),
                        strokeLineWidth = 2f,
                        strokeLineCap = StrokeCap.Round,
                        strokeLineJoin = StrokeJoin.Round,
                        strokeLineMiter = 4f
                    )

                    // Path 2 — thumb outline
                    addPath(
                        data = PathBuilder().apply {
                            moveTo(15.4787f, 7.80626f)
                            lineTo(15.2124f, 8.66634f)
                            curveTo(14.9942f, 9.37111f, 14.8851f, 9.72349f, 14.969f, 10.0018f)
                            curveTo(15.0369f, 10.2269f, 15.1859f, 10.421f, 15.389f, 10.5487f)
                            curveTo(15.64f, 10.7065f, 16.0197f, 10.7065f, 16.7791f, 10.7065f)
                            horizontalLineTo(17.1831f)
                            curveTo(19.7532f, 10.7065f, 21.0382f, 10.7065f, 21.6452f, 11.4673f)
                            curveTo(21.7145f, 11.5542f, 21.7762f, 11.6467f, 21.8296f, 11.7437f)
                            curveTo(22.2965f, 12.5921f, 21.7657f, 13.7351f, 20.704f, 16.0211f)
                            curveTo(19.7297f, 18.1189f, 19.2425f, 19.1678f, 18.338f, 19.7852f)
                            curveTo(18.2505f, 19.8449f, 18.1605f, 19.9013f, 18.0683f, 19.9541f)
                            curveTo(17.116f, 20.5f, 15.9362f, 20.5f, 13.5764f, 20.5f)
                            horizontalLineTo(13.0646f)
                            curveTo(10.2057f, 20.5f, 8.77628f, 20.5f, 7.88814f, 19.6395f)
                            curveTo(7.0f, 18.7789f, 7.0f, 17.3939f, 7.0f, 14.6239f)
                            verticalLineTo(13.6503f)
                            curveTo(7.0f, 12.1946f, 7.0f, 11.4668f, 7.25834f, 10.8006f)
                            curveTo(7.51668f, 10.1344f, 8.01135f, 9.58664f, 9.00069f, 8.49112f)
                            lineTo(13.0921f, 3.96056f)
                            curveTo(13.1947f, 3.84694f, 13.246f, 3.79012f, 13.2913f, 3.75075f)
                            curveTo(13.7135f, 3.38328f, 14.3652f, 3.42464f, 14.7344f, 3.84235f)
                            curveTo(14.774f, 3.8871f, 14.8172f, 3.94991f, 14.9036f, 4.07554f)
                            curveTo(15.0388f, 4.27205f, 15.1064f, 4.37031f, 15.1654f, 4.46765f)
                            curveTo(15.6928f, 5.33913f, 15.8524f, 6.37436f, 15.6108f, 7.35715f)
                            curveTo(15.5838f, 7.46692f, 15.5488f, 7.5801f, 15.4787f, 7.80626f)
                        }.nodes,
                        fill = null,
                        stroke = SolidColor(Color.Black),
                        strokeLineWidth = 2f,
                        strokeLineCap = StrokeCap.Round,
                        strokeLineJoin = StrokeJoin.Round,
                        strokeLineMiter = 4f
                    )
                }.build()

                return thumbsUpIcon!!
            }


        var viewIcon: IconSource? = null

        val view: IconSource
            get() {
                // Same lazy caching as thumbsUp: the icon is built once on first access and
                // reused, unless viewIcon is cleared.
                if (viewIcon != null) return viewIcon!!
                viewIcon = IconCollector(
                    name = "View",
                    defaultWidth = 24f,
                    defaultHeight = 24f,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).apply {
                    // Path 1 — outer eye shape
                    addPath(
                        data = PathBuilder().apply {
                            moveTo(21.544f, 11.045f)
                            curveTo(21.848f, 11.4713f, 22.0f, 11.6845f, 22.0f, 12.0f)
                            curveTo(22.0f, 12.3155f, 21.848f, 12.5287f, 21.544f, 12.955f)
                            curveTo(20.1779f, 14.8706f, 16.6892f, 19.0f, 12.0f, 19.0f)
                            curveTo(7.31078f, 19.0f, 3.8221f, 14.8706f, 2.45604f, 12.955f)
                            curveTo(2.15201f, 12.5287f, 2.0f, 12.3155f, 2.0f, 12.0f)
                            curveTo(2.0f, 11.6845f, 2.15201f, 11.4713f, 2.45604f, 11.045f)
                            curveTo(3.8221f, 9.12944f, 7.31078f, 5.0f, 12.0f, 5.0f)
                            curveTo(16.6892f, 5.0f, 20.1779f, 9.12944f, 21.544f, 11.045f)
                        }.nodes,
                        fill = null,
                        stroke = SolidColor(Color.Black),
                        strokeLineWidth = 2f,
                        strokeLineCap = StrokeCap.Round,
                        strokeLineJoin = StrokeJoin.Round,
                        strokeLineMiter = 4f
                    )

                    // Path 2 — inner pupil circle
                    addPath(
                        data = PathBuilder().apply {
                            moveTo(15.0f, 12.0f)
                            curveTo(15.0f, 10.3431f, 13.6569f, 9.0f, 12.0f, 9.0f)
                            curveTo(10.3431f, 9.0f, 9.0f, 10.3431f, 9.0f, 12.0f)
                            curveTo(9.0f, 13.6569f, 10.3431f, 15.0f, 12.0f, 15.0f)
                            curveTo(13.6569f, 15.0f, 15.0f, 13.6569f, 15.0f, 12.0f)
                        }.nodes,
                        fill = null,
                        stroke = SolidColor(Color.Black),
                        strokeLineWidth = 2f,
                        strokeLineCap = StrokeCap.Round,
                        strokeLineJoin = StrokeJoin.Round,
                        strokeLineMiter = 4f
                    )
                }.build()

                return viewIcon!!
            }


        const val defaultFlags5 = 0

        // The bottom bar's corner radius and the radius of its cutout (half the 66 dp centre button
        // and a 6 dp gap), in dp.
        const val cornerRadius = 24f

        const val cutoutRadius = 39f

        // Reverses packOffset. The high 32 bits of each long hold the first float's raw bits and
        // the low 32 bits hold the second's. For example, packedToRect(packOffset(1f, 2f),
        // packOffset(10f, 20f)) gives Rect(1, 2, 11, 22), since right is x plus w and bottom is y
        // plus h.
        fun packedToRect(minXY: Long, wh: Long): Rect {
            val x = java.lang.Float.intBitsToFloat((minXY shr 32).toInt())
            val y = java.lang.Float.intBitsToFloat((minXY and 0xFFFFFFFFL).toInt())
            val w = java.lang.Float.intBitsToFloat((wh shr 32).toInt())
            val h = java.lang.Float.intBitsToFloat((wh and 0xFFFFFFFFL).toInt())
            return Rect(x, y, x + w, y + h)
        }

        fun packOffset(x: Float, y: Float): Long {
            // Masking y's sign-extended long is needed for negative floats. For -1f, the bits
            // 0xBF800000 widen to 0xFFFFFFFFBF800000, which would overwrite x in the high half
            // without the mask. Raw bits are kept, so NaN payloads survive a round trip.
            return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
        }

        fun findCompositionIndex(
            table: SlotReader,
            key: CompositionContext,
            start: Int,
            end: Int
        ): Int? {
            // Scans siblings in the half-open range from start to end and returns the first
            // matching group found depth-first, or null if none matches.
            var index = start

            while (index < end) {
                // The value at offset 3 of this group's five-entry record is added to index to
                // reach the next sibling. Each step therefore skips the whole subtree, and
                // children are visited only through the recursion below.
                val next = index + table.groups[(index * 5) + 3]

                if (table.isMarked(index)) {
                    val groupKey = table.groupKey(index)

                    if (groupKey == 206) {
                        // A group matches only when it has the key 206, its object key is
                        // ComposerKeys.REFERENCE, and its first slot holds an ObserverHolder whose
                        // observer is a ContextHolder for the same context. The safe casts make
                        // groups with other slot contents fall through and not throw.
                        val data = table.objectKey(table.groups, index)
                        if (data == ComposerKeys.REFERENCE) {
                            val localMap = table.slot(index, 0) as? ObserverHolder
                            val compositionKey = localMap?.observer as? ContextHolder

                            if (compositionKey != null && compositionKey.context == key) {
                                return index
                            }
                        }
                    }
                }

                // Descends only into subtrees that hold marked groups, pruning the rest of the
                // search. A match found deeper returns at once, so earlier subtrees take priority
                // over later siblings.
                if (table.containsMarked(index)) {
                    val result = findCompositionIndex(table, key, index + 1, next)
                    if (result != null) return result
                }
                index = next
            }
            return null
        }

        // Compares s array elements starting at i with the list, element by element, using equals.
        // A size mismatch returns false at once, and s of zero with an empty list returns true.
        // Index i plus s must not exceed the array length.
        fun arrayEqualsList(get: Array<Any>, i: Int, s: Int, list: List<*>): Boolean {
            if (s != list.size) return false
            for (j in 0 until s) {
                if (get[i + j] != list[j]) return false
            }
            return true
        }

        fun arrayToString(get: Array<Any>, i: Int, s: Int, collection: Collection<*>): String {
            // The capacity hint allows two brackets plus about three characters per element. For s
            // of 2 holding "a" and "b", the result is "[a, b]", and s of zero gives "[]".
            return buildString(2 + 3 * s) {
                append('[')
                for (k in 0 until s) {
                    if (k > 0) append(", ")
                    val e = get[i + k]
                    // An element that is the collection itself is printed as a fixed label rather
                    // than through its own toString, which would recurse back into this method
                    // without end.
                    append(if (e === collection) "(this Collection)" else e)
                }
                append(']')
            }
        }

        fun collectGroupData(
            table: SlotWriter,
            type: Int?,
            v: Int,
            i: Int?
        ): List<Any?> {
            // Nothing to collect from a closed or empty writer
            if (table.closed || table.groupCount() == 0) return emptyList()

            // Records one entry per group from the starting group up to the root, in that order,
            // and returns the collected list.
            val collector: GroupCollector = SlotTraceCollector(table)
            var groupIndex = v

            // An explicit parent wins. Otherwise the writer's current parent is used, and when
            // that is negative the parent is read from the group table for groupIndex.
            var parent = i ?: run {
                val current = table.parent
                if (current < 0) table.parentOf(table.groups, groupIndex) else current
            }

            // Determine the start offset where data for this group could exist in the slot table
            var data: Any? = type ?: run {
                // When no offset is passed, it is the distance from the group's first data slot to
                // the writer's current slot, plus the count of pending slots recorded for that
                // group, or zero if none are recorded.
                val gapLen = table.currentSlot - table.dataIndex(table.groups, table.groupAddress(groupIndex))
                val groupInfo = table.pendingSlots?.get(groupIndex)
                val groupDelta = groupInfo?.size ?: 0

                gapLen + groupDelta
            }

            var key: Int
            // Groups take five entries each, so an address whose record would start past the array
            // cannot be read. In that case the walk starts one level higher, at the parent, and
            // moves the parent pointer up in step.
            if (table.groupAddress(groupIndex) * 5 < table.groups.size) {
                key = table.groupKey(groupIndex)
            } else {
                // The group lies outside the table, so start from its parent
                val next = if (parent >= 0) table.parentOf(table.groups, parent) else parent
                key = table.groupKey(parent)
                groupIndex = parent
                parent = next
            }

            while (groupIndex >= 0) {
                val address = table.groupAddress(groupIndex)
                // The object key is read only when the flag bit tested in the record's second
                // entry is set. Otherwise SlotMarker.EMPTY stands in, so every entry has a key.
                val objectKey = if ((table.groups[address * 5 + 1] and 0x20000000) != 0) {
                    table.groupObjectKey(groupIndex)
                } else {
                    SlotMarker.EMPTY
                }
                collector.add(key, objectKey, table.groupSourceInformation(groupIndex), data)
                // After the first entry, each record carries the anchor of the child the walk just
                // left, not an offset, so the first entry alone uses the computed data.
                data = table.anchor(groupIndex)
                if (parent >= 0) {
                    val next = table.parentOf(table.groups, parent)
                    key = table.groupKey(parent)
                    groupIndex = parent
                    parent = next
                } else {
                    // With no parent left, groupIndex becomes negative and the loop ends after the
                    // root has been recorded.
                    groupIndex = parent
                }
            }
            return collector.results as ArrayList<Any?>
        }

        // Clears the half-open range from start to limit. A start at or past limit leaves the
        // array untouched, and the indices must lie within the array.
        fun fillNulls(array: Array<Any?>, start: Int, limit: Int) {
            var i = start
            while (i < limit) {
                array[i] = null
                i++
            }
        }

        /**
         * Collects the group at the start index and its ancestors up to the root of the table hierarchy.
         */
        fun collectAncestors(table: SlotReader, start: Int, endRelative: Int?): ArrayList<Any?> {
            // The first recorded entry carries endRelative, and every later entry carries the
            // anchor of the group visited just before it.
            var data: Any? = endRelative
            val collector: GroupCollector = SlotTraceCollector(table)
            var current = start
            var parent = table.parent(current)
            // The anchor is read before moving up, so when current becomes the parent, data holds
            // the child's anchor and anchor already holds the new current group's anchor.
            var anchor = table.anchor(current)
            while (current >= 0) {
                val key = if (table.hasObjectKey(current)) table.objectKey(table.groups, current) else SlotMarker.EMPTY
                collector.add(table.groupKey(current), key, table.table.sourceInformationOf(current), data)
                if (parent >= 0) {
                    val parentAnchor = table.anchor(parent)
                    val next = table.parent(parent)
                    data = anchor
                    anchor = parentAnchor
                    current = parent
                    parent = next
                } else {
                    current = parent
                    data = anchor
                }
            }
            return collector.results as ArrayList<Any?>
        }

        @Throws(IOException::class)
        fun parseProtocol(protocol: String): Protocol {
            // Matching is exact and case-sensitive, so "HTTP/1.1" in upper case is rejected. Every
            // name other than the six listed throws an IOException that includes the input.
            if (protocol == "http/1.0") {
                return Protocol.HTTP_1_0
            }
            if (protocol == "http/1.1") {
                return Protocol.HTTP_1_1
            }
            if (protocol == "h2_prior_knowledge") {
                return Protocol.H2_PRIOR_KNOWLEDGE
            }
            if (protocol == "h2") {
                return Protocol.HTTP_2
            }
            if (protocol == "spdy/3.1") {
                return Protocol.SPDY_3
            }
            if (protocol != "quic") {
                throw IOException("Unexpected protocol: $protocol")
            }
            return Protocol.QUIC
        }

        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): StatusLine {
            var protocol = Protocol.HTTP_1_0
            val codeStart: Int
            // Only "HTTP/1." and "ICY " prefixes are accepted. For ICY the protocol stays HTTP_1_0
            // and the code starts at index 4.
            if (statusLine.startsWith("HTTP/1.")) {
                codeStart = 9
                // Requires at least nine characters with a space at index 8. This also guarantees
                // that index 7, the minor version digit read next, exists.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // A minor version of 0 keeps HTTP_1_0 and 1 switches to HTTP_1_1. Any other
                // character, including a non-digit, throws.
                val minorVersion = statusLine[7] - '0'
                if (minorVersion != 0) {
                    if (minorVersion != 1) {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    protocol = Protocol.HTTP_1_1
                }
            } else {
                if (!statusLine.startsWith("ICY ")) {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                codeStart = 4
            }
            // The code is exactly three characters. For "HTTP/1.1 200 OK", codeStart is 9, codeEnd
            // is 12, and the code parses as 200.
            val codeEnd = codeStart + 3
            if (statusLine.length < codeEnd) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code = try {
                statusLine.substring(codeStart, codeEnd).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val message: String
            // Text after the code must begin with a space, and the message starts just past it.
            // "HTTP/1.1 200 OK" yields "OK", while "HTTP/1.1 200" yields an empty message, and
            // "HTTP/1.1 2000" throws.
            if (statusLine.length > codeEnd) {
                if (statusLine[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            } else {
                message = ""
            }
            return StatusLine(protocol, code, message)
        }
    }
}
