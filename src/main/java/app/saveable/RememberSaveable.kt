/*
 * Keeps a value across recomposition, and across state restoration through the registry, keyed by
 * its position in the composition. On first composition, rememberSaveableValue restores the saved
 * form through the saver or calls init. After that, each composition's value and inputs go to a
 * SaveHolder inside a SideEffect.
 */
package app.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember

/**
 * Identity saver: save returns the value itself only after require confirms the predicate accepts
 * it, and otherwise throws IllegalArgumentException.
 */
val AutoSaver: ValueSaver<Any, Any> =
    autoSaver(
        save = { scope, value ->
            require(scope.canSave(value)) { cannotBeSavedMessage(value) }
            value
        },
        restore = { it },
    )

fun cannotBeSavedMessage(value: Any): String =
    "$value cannot be saved using the current SaveableStateRegistry. The " +
        "default implementation only supports types which can be stored inside " +
        "the Bundle. Please consider implementing a custom Saver for this class " +
        "and pass it to rememberSaveable()."

fun <V, S : Any> autoSaver(
    save: (scope: CanBeSavedPredicate, value: V) -> S?,
    restore: (value: S) -> V?,
): ValueSaver<V, S> =
    object : ValueSaver<V, S> {
        override fun save(scope: CanBeSavedPredicate, value: V): S? = save.invoke(scope, value)

        override fun restore(value: S): V? = restore.invoke(value)
    }

@Composable
fun rememberSaveable(
    vararg inputs: Any?,
    init: () -> Any,
): Any = rememberSaveableValue(*inputs, saver = AutoSaver, init = init)

@Composable
fun <T : Any> rememberSaveableWithSaver(
    vararg inputs: Any?,
    saver: ValueSaver<T, out Any>,
    init: () -> T,
): T = rememberSaveableValue(*inputs, saver = saver, init = init)

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> rememberSaveableValue(
    vararg inputs: Any?,
    saver: ValueSaver<T, out Any> = AutoSaver as ValueSaver<T, out Any>,
    init: () -> T,
): T {
    val registry = LocalSaveableStateRegistry.current
    // The composite key hash, written in base 36, names this call site, so the same position finds
    // its saved entry again after restoration.
    val key = currentCompositeKeyHashCode.toString(36)
    val typedSaver = saver as ValueSaver<T, Any>
    val holder = remember {
        val restored = registry?.consumeRestored(key)
        val restoredValue = restored?.let { typedSaver.restore(it) }
        SaveHolder(
            saver = typedSaver,
            registry = registry,
            key = key,
            value = restoredValue ?: init(),
            inputs = inputs,
        )
    }
    // When the inputs differ from the holder's inputs, element by element, init runs again and its
    // result becomes the value handed to the holder.
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
    SideEffect {
        holder.update(
            saver = typedSaver,
            registry = registry,
            key = key,
            value = value,
            inputs = inputs,
        )
    }
    return value
}

@Composable
fun rememberSaveableSlotHolder(): SaveableSlotHolder {
    val holder = rememberSaveableWithSaver(
        saver = SaveableSlotHolder.Saver,
        init = { SaveableSlotHolder() },
    )
    // This is set on every composition, so the holder always points at the current registry.
    holder.parentRegistry = LocalSaveableStateRegistry.current
    return holder
}
