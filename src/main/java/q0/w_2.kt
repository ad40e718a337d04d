package q0

import java.util.concurrent.atomic.AtomicReference

/**
 * A snapshot state observer as its apply observer (LambdaDispatcher2's last kind) reads it: [a] runs
 * the notifications, [b] holds the pending changes, [c] drains them and tells whether any scope changed.
 */
interface w_2 {
    val a: (() -> Unit) -> Unit

    val b: AtomicReference<Any?>

    fun c(): Boolean
}
