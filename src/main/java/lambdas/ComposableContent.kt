package lambdas

import androidx.compose.runtime.Composer

/** A composable block as lowered code invokes it, with its composer and changed flags. */
typealias ComposableContent = (Composer, Int) -> Unit
