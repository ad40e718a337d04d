package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import m0.f_2

/** The remembered composable lambda (key, block) that the lowered list items hand to their rows. */
object ComposeLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): f_2 = f_2(composableLambda(composer, key, true, block))
}
