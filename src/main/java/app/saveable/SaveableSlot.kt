/*
 * Contract for providing composable content under a key and releasing that key later.
 */
package app.saveable

import androidx.compose.runtime.Composable

interface SaveableSlot {
    @Composable
    fun provide(
        key: Any,
        content: @Composable () -> Unit,
    )

    fun release(key: Any)
}
