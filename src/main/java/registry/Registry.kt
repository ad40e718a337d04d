package registry

import java.util.concurrent.atomic.AtomicReference

/** A registry key. */
interface Key

/** A registry listener. */
interface Listener

/** Registers a listener of a key with its callback. */
interface Registry {
    fun register(key: Key, listener: Listener, callback: Any, options: Any?)
}

/** The owner of a [registry] and of the [slot] that holds its subscription. */
interface Owner {
    val registry: Registry
    val slot: AtomicReference<Any?>
}

/** A registration of [owner] in [registry]. */
class Subscription(val owner: Owner, val registry: Registry)
