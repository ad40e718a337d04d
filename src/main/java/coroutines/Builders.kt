package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** kotlinx.coroutines' BuildersKt under the name the lowered callbacks import. */
object Builders {
    /** launch$default, as Z5.F_2.k: bit 0 of [mask] leaves the context out, bit 1 the start mode. */
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        Z5.F_2.k(scope, context, start, block as Function2<*, *, *>, mask)
}
