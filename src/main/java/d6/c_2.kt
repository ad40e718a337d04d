package d6

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object c_2 {
    /** Marks "no value yet" in flow operators (kotlinx.coroutines' NULL symbol). */
    @JvmField
    val b: Any = Any()

    /**
     * Runs [block] with [value] in [newContext] without dispatching (kotlinx.coroutines'
     * withContextUndispatched); [countOrElement] is the context's thread-context element count.
     */
    @JvmStatic
    suspend fun b(newContext: CoroutineContext, value: Any?, @Suppress("UNUSED_PARAMETER") countOrElement: Any?, block: E_2): Any? =
        suspendCoroutineUninterceptedOrReturn { uCont ->
            block.startCoroutineUninterceptedOrReturn(value, object : Continuation<Unit> {
                override val context: CoroutineContext = newContext
                override fun resumeWith(result: Result<Unit>) = uCont.resumeWith(result)
            })
        }
}
