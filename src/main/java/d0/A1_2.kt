package d0

import androidx.compose.runtime.ComposeNodeLifecycleCallback

/**
 * Compose's remember manager as the slot walk (LambdaDispatcher2 kind 20) calls it: [a] forgets a
 * remembered observer, [b] releases a node.
 */
interface A1_2 {
    fun a(holder: C1_2)

    fun b(callback: ComposeNodeLifecycleCallback)
}
