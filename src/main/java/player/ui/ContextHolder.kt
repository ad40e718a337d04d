/*
 * Holds the Context given at construction, exposing it as context.
 */
package player.ui

import android.content.Context

class ContextHolder(ctx: Context) {
    val context: Context = ctx
}
