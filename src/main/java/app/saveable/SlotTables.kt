package app.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

/** A slot table's source information by group. */
interface SlotTable {
    fun sourceInformationOf(group: Int): Any?
}

/** A reader of a slot table, whose groups take five ints each. */
interface SlotReader {
    val groups: IntArray
    val table: SlotTable

    fun isMarked(group: Int): Boolean

    fun containsMarked(group: Int): Boolean

    fun groupKey(group: Int): Int

    fun hasObjectKey(group: Int): Boolean

    fun objectKey(groups: IntArray, group: Int): Any?

    fun slot(group: Int, index: Int): Any?

    fun parent(group: Int): Int

    fun anchor(group: Int): Any?
}

/** A writer of a slot table, whose groups take five ints each. */
interface SlotWriter {
    val groups: IntArray
    val closed: Boolean
    val parent: Int
    val currentSlot: Int
    val pendingSlots: Map<Int, List<Any?>>?

    fun groupCount(): Int

    fun parentOf(groups: IntArray, group: Int): Int

    fun dataIndex(groups: IntArray, address: Int): Int

    fun groupAddress(group: Int): Int

    fun groupKey(group: Int): Int

    fun groupObjectKey(group: Int): Any?

    fun groupSourceInformation(group: Int): Any?

    fun anchor(group: Int): Any?
}

/** A remembered value that wraps an [observer]. */
interface ObserverHolder {
    val observer: Any?
}

/** A remembered holder of a composition's [context]. */
interface ContextHolder {
    val context: CompositionContext
}

/** The object key of a composition reference's group (key 206). */
object ComposerKeys {
    @JvmField
    val REFERENCE: Any = Any()
}

/** The value of an empty slot. */
object SlotMarker {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** CompositionLocalProvider under the name MiscUtils calls. */
object ComposeUtils {
    @Composable
    fun provideLocals(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
        CompositionLocalProvider(*values, content = content)
    }
}
