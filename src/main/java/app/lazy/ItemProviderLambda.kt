package app.lazy

import androidx.compose.runtime.State

/** Builds the grid's item provider from the latest content (Compose's internal LazyGridItemProviderImpl). */
class ItemProviderLambda(val latestContent: State<*>, val state: GridState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        throw UnsupportedOperationException("the grid's item provider is internal to Compose foundation")
}
