package lazylayout

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * The saveable state holder of a lazy layout's items: the parent [registry], the values restored
 * for it and the [holder] it wraps (Compose's LazySaveableStateHolder is private to its file).
 */
class LazySaveableHolder(
    val registry: SaveableStateRegistry?,
    val restored: Map<String, List<Any?>>?,
    val holder: SaveableStateHolder,
)
