package d0

/** A node's lifecycle callback, as the slot walk (LambdaDispatcher2 kind 20) hands it to the remember manager. */
typealias q_2 = androidx.compose.runtime.ComposeNodeLifecycleCallback
