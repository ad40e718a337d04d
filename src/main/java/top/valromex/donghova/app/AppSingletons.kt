package top.valromex.donghova.app

import androidx.compose.runtime.internal.composableLambdaInstance
import app.lambda.ComposableLambda

/** The app's default theme content, an empty composable lambda. */
object AppSingletons {
    @JvmField
    val defaultContent: ComposableLambda =
        object : ComposableLambda, androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(0, false, { _: Any?, _: Any? -> }) {}
}
