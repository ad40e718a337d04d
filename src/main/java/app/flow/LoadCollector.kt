/*
 * Runs action only when predicate passes, raising loading for the duration and storing a failure's
 * message in errorHolder instead of throwing.
 */
package app.flow

import kotlin.jvm.internal.Ref

internal class LoadCollector(
    private val predicate: suspend () -> Boolean,
    private val loading: Ref.BooleanRef,
    private val action: suspend () -> Unit,
    private val errorHolder: Ref.ObjectRef<String?>,
) {
    suspend fun collect() {
        if (!predicate()) return
        loading.element = true
        runCatching { action() }.onFailure { errorHolder.element = it.message }
        loading.element = false
    }
}
