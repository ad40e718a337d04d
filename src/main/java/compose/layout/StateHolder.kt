package compose.layout

import androidx.compose.runtime.Composer

/** The context menu that ComposableLambdaImpl kind 0 shows in its box, with the dismiss it is handed. */
fun interface StateHolder {
    fun render(onDismiss: () -> Any, composer: Composer, changed: Int)
}
