package app.player

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

/** A bound reference to the value property of a State, as `state::value` compiles. */
class ReceiverPropertyReference(val kind: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as State<*>).value
}
