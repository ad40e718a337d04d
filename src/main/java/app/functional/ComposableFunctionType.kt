/*
 * Declares a generic function type that is both a Kotlin Function and a FunctionBase.
 */
package app.functional

import kotlin.jvm.internal.FunctionBase
import v5.L_2
import v5.w_2

@w_2
@L_2
open interface ComposableFunctionType<R> : Function<R>, FunctionBase<R> {
}
