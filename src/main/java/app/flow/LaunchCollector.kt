/*
 * Runs a loader beside the collection of an ActionRunner's flow and shares its loading flag and
 * error holder with a kind 0 ExpiryHandler, which wraps each flow value into a Resource sent to
 * the producer.
 */
package app.flow

import app.functions.ActionRunner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class LaunchCollector(
    private val content: ActionRunner,
    private val predicate: suspend () -> Boolean,
    private val action: suspend () -> Unit,
) {
    suspend fun collectIn(scope: ProducerScope<Resource>) {
        val loading = Ref.BooleanRef()
        val errorHolder = Ref.ObjectRef<String?>()
        // The loader runs in its own child coroutine, so collecting the flow below does not wait
        // for it.
        scope.launch {
            LoadCollector(predicate, loading, action, errorHolder).collect()
        }
        (content.invoke() as Flow<*>).collect(ExpiryHandler(scope, loading, errorHolder, 0))
    }
}
