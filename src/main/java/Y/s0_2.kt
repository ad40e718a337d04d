package Y

import androidx.compose.runtime.Composer

/** A composable that LambdaDispatcher2 kind 11 restarts. */
fun interface s0_2 {
    fun b(changed: Int, composer: Composer)
}
