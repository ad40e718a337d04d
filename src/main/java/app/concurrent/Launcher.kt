package app.concurrent

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** launch$default, under the name the press handlers call with their blocks (JVM Function2s, suspend lambdas among them). */
object Launcher {
    @JvmStatic
    fun launch(scope: Scope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        Z5.F_2.k(scope, context, start, block as Function2<*, *, *>, mask)
}
