package app.lambda

import androidx.compose.runtime.Composer
import m0.f_2
import m0.s_2

/** The remembered composable lambda (key, block) of the lowered plans screen: m0.s_2.c. */
object ComposeLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): f_2 = s_2.c(key, block, composer)
}
