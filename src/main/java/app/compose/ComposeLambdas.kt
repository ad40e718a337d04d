package app.compose

import androidx.compose.runtime.Composer
import m0.f_2
import m0.s_2

/** The remembered composable lambda (key, block) that the lowered list items hand to their rows: m0.s_2.c. */
object ComposeLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): f_2 = s_2.c(key, block, composer)
}
