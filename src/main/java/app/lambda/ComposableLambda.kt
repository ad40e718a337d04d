package app.lambda

import androidx.compose.runtime.Composer

/** A composable lambda (Compose's ComposableLambda) whose three-argument form SharedRestartBlock reruns as invokeScoped. */
interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda {
    fun invokeScoped(scope: Any?, state: Any?, callback: Any?, composer: Composer, changed: Int): Any? =
        invoke(scope, state, callback, composer, changed)
}
