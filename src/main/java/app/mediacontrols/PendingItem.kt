/*
 * Compose State that also reports whether its value is still pending.
 */
package app.mediacontrols

import androidx.compose.runtime.State

interface PendingItem : State<Any> {
    fun isPending(): Boolean
}
