package B

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * LazyListScope as the lowered code calls it: item through a(…), items through c(…); the contents are lowered
 * composable lambdas (or ComposableLambdas, called through their own invoke), called with the composer.
 */
interface G_2 : LazyListScope {
    /** items(count, key, contentType, itemContent). */
    @Suppress("UNCHECKED_CAST")
    fun c(count: Int, key: Function1<Int, Any>?, contentType: Function1<Int, Any?>, itemContent: Any) {
        if (itemContent is ComposableLambda) {
            items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
            return
        }
        val content = itemContent as Function4<LazyItemScope, Int, Composer, Int, Unit>
        items(count, key, contentType) { index -> content(this, index, currentComposer, 0) }
    }

    private class Scope(scope: LazyListScope) : G_2, LazyListScope by scope

    companion object {
        /** The scope as a G_2. */
        @JvmStatic
        fun of(scope: LazyListScope): G_2 = scope as? G_2 ?: Scope(scope)

        /** item(key, content); bit 1 of defaults leaves the key out. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun a(scope: LazyListScope, key: Any?, content: Any, defaults: Int) {
            val itemKey = if (defaults and 1 != 0) null else key
            if (content is ComposableLambda) {
                scope.item(itemKey) { content.invoke(this, currentComposer, 0) }
                return
            }
            val body = content as Function3<LazyItemScope, Composer, Int, Unit>
            scope.item(itemKey) { body(this, currentComposer, 0) }
        }
    }
}
