package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** kotlinx.coroutines' BuildersKt under the name the anime page's lowered actions import. */
object BuildersKt {
    /** launch$default, as Z5.F_2.k. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        Z5.F_2.k(scope, context, start, block, mask)
}
