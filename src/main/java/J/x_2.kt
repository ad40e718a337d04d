package J

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.selection.r0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import Y.run

/** CoreTextFieldKt's private boxes as its restart lambdas call them, in their smallest form. */
object x_2 {
    /** CoreTextFieldRootBox: [content] in a box over [modifier]. */
    @JvmStatic
    fun f(modifier: Modifier, manager: r0_2, content: m0.f_2, composer: Composer, changed: Int) =
        composer.run { Box(modifier) { content.invoke(composer, 0) } }

    /** SelectionToolbarAndHandles: the field's selection draws no toolbar or handles of its own here. */
    @JvmStatic
    fun h(manager: r0_2, show: Boolean, composer: Composer, changed: Int) = Unit

    /** TextFieldCursorHandle: likewise no cursor handle of its own (LambdaDispatcher2 kind 3). */
    @JvmStatic
    fun i(manager: r0_2, composer: Composer, changed: Int) = Unit
}
