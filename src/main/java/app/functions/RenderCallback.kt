/*
 * Declares a runtime-marked callback that binds a dispatch function to content, or measures
 * content with padding and leading and trailing functions.
 */
package app.functions

import app.dispatch.DispatchFunction
import androidx.compose.runtime.internal.ComposableLambda as ContentBlock

@RuntimeMarker
interface RenderCallback {
    fun bindTo(
        callback: DispatchFunction,
        content: ContentBlock
    )
    fun measure(
        paddingPx: Int,
        leading: Function1<Any?, Any?>,
        trailing: Function1<Any?, Any?>,
        content: ContentBlock
    )
}
