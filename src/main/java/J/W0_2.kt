package J

import androidx.compose.runtime.Composer

/** A composable that LambdaDispatcher2 kind 5 restarts. */
fun interface W0_2 {
    fun a(changed: Int, composer: Composer)
}
