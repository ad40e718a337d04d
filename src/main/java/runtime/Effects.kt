package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import Y.run

/** LaunchedEffect with two keys, for callers that pass the composer. */
object Effects {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        composer.run { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }
}
