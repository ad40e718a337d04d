package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The lowered suspend blocks' base: a continuation of a lambda of [arity] arguments. Each resume runs
 * [invokeSuspend] with the resumed value (or the failure's exception); a result that does not suspend goes on to [completion].
 */
abstract class SuspendBlock(val arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {
    open fun create(o: Any?, continuation: Continuation<*>?): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(o: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.exceptionOrNull() ?: result.getOrNull()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) {
            (completion as Continuation<Any?>).resumeWith(outcome)
        }
    }
}
