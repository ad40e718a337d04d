package app.common

import androidx.compose.runtime.Composer
import app.collections.ComposeUpdateBlock

/** A node setter applied to the current node with [value], as Updater.set applies it. */
@Suppress("UNCHECKED_CAST")
fun <V> Composer.applyUpdate(block: ComposeUpdateBlock<V>, value: V) =
    apply(value, block as Any?.(V) -> Unit)
