package m0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda (ComposableLambdaImpl) built as the lowered code builds it: (key, block, tracked); a block that
 * is already one (a Kotlin composable lambda value) is used as it is.
 */
class f_2(private val lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(key: Int, block: Any, tracked: Boolean) :
        this(block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block))

    override fun equals(other: Any?): Boolean = other is f_2 && other.lambda === lambda

    override fun hashCode(): Int = lambda.hashCode()
}
