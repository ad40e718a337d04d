package d0

/** The Recomposer's state, as its snapshot apply observer (LambdaDispatcher2 kind 21) compares it. */
typealias p1_2 = androidx.compose.runtime.Recomposer.State
