/*
 * Declares a stable, single-method Modifier element whose isReset returns nothing.
 */
package state

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Stable
fun interface Resettable : Modifier.Element {
    fun isReset()
}
