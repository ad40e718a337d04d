package x

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/** A scrollable node as its semantics scroll action (player.ui.ComposableAdapter's case 6) moves it: [H1] is its scope. */
abstract class m1_2 : Modifier.Node() {
    fun H1(): CoroutineScope = coroutineScope

    abstract suspend fun scrollBy(x: Float, y: Float)
}
