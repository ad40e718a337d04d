package app.mediacontrols

import runtime.ReadableState

interface PendingItem : ReadableState<Any> {
    /**
     * Decides whether the item is stored or removed under the cache lock.
     */
    fun isPending(): Boolean
}
