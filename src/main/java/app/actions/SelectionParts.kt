package app.actions

import kotlin.jvm.internal.Ref
import registry.Subscription

/** What a registration step returns. */
class ActionResult

/** A test on a value. */
fun interface Predicate {
    fun invoke(value: Any?): Any?
}

/** A selection that subscribes to its registry while active. */
interface SelectionState {
    val keyset: Any?
    val listener: Any?
    val options: Any?
    var subscription: Subscription?

    fun isActive(): Boolean
}

/** The callback a registry calls for [keyset], told to [listener]; [subscription] holds its subscription. */
class StateCallback(val keyset: Any?, val listener: Any?, val subscription: Ref.ObjectRef<Any?>, val kind: Int)
