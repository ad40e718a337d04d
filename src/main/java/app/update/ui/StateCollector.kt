package app.update.ui

import Y.value
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** collectAsState() as the lowered plans screen calls it. */
object StateCollector {
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = composer.value { flow.collectAsState() }
}
