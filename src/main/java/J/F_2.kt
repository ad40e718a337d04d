/*
 * Holds a selector, six captured values, a Boolean and an Int, and runs one of two composable
 * bodies from invoke. Selector 0 emits a node whose measure policy O_2 is built from the captures.
 * It then computes a Boolean for x_2.h, and when state.a() is Z_2.Cursor and flag is set, it also
 * calls x_2.i. Any other selector forwards the captures in field order to n2_2.c. Casts happen
 * only inside invoke.
 */
package J

import androidx.compose.material3.SliderColors
import Y.n2_2
import Y.q2_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.unit.Density

class F_2(
    first: Any?,
    second: Any?,
    flag: Boolean,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    sixth: Any?,
    number: Int,
    selector: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * 0 runs the node body with its x_2 calls; any other value runs the n2_2.c call.
     */
    @JvmField val selector: Int = selector
    @JvmField val first: Any? = first
    @JvmField val second: Any? = second
    @JvmField val flag: Boolean = flag
    @JvmField val third: Any? = third
    @JvmField val fourth: Any? = fourth
    @JvmField val fifth: Any? = fifth
    @JvmField val sixth: Any? = sixth
    /**
     * Branch 0 hands it to O_2 as the count; the other branch ors it with 1 before d0.m_2.w.
     */
    @JvmField val number: Int = number

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (selector) {
            0 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                // Stays true only when state.a() is not Z_2.None, c() is non-null, that value's
                // e() is true and flag is set; any other combination clears it.
                var showHandle = true
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val state = second as m0_2
                    val value = fourth as h1.B_2
                    val density = sixth as Density
                    val count = number
                    val onValueChange = third as Function1<*, *>
                    val transformed = fifth as h1.u_2
                    // O_2 is rebuilt on every execution of this body; none of its inputs are
                    // remembered.
                    val measurePolicy = O_2(state, onValueChange, value, transformed, density, count)
                    val modifier = androidx.compose.ui.Modifier.Companion
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = k6.c_2.v(composer, modifier)
                    val factory = T0.k_2.b
                    if (composer.applier == null) {
                        d0.m_2.n()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    d0.m_2.t(T0.k_2.e, composer, measurePolicy)
                    d0.m_2.t(T0.k_2.d, composer, locals)
                    d0.m_2.m(composer, keyHash, T0.k_2.f)
                    d0.m_2.q(composer, T0.k_2.g)
                    d0.m_2.t(T0.k_2.c, composer, materialized)
                    // The node takes no content: it is closed before the x_2 calls, so those calls
                    // emit siblings of the node, not its children.
                    composer.endNode()
                    val handleState = state.a()
                    if (handleState != Z_2.None && state.c() != null) {
                        val coordinates = state.c()!!
                        if (!coordinates.e() || !flag) {
                            showHandle = false
                        }
                    } else {
                        showHandle = false
                    }
                    val manager = first as androidx.compose.foundation.text.selection.r0_2
                    x_2.h(manager, showHandle, composer, 0)
                    // Two different replace-group keys separate the shape with x_2.i from the
                    // shape without it, so switching between them replaces the group instead of
                    // reusing the other shape's slots.
                    if (state.a() == Z_2.Cursor && flag) {
                        composer.startReplaceGroup(-714666198)
                        x_2.i(manager, composer, 0)
                    } else {
                        composer.startReplaceGroup(-747377894)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                // Sets the lowest bit of number: 6 becomes 7, while 7 stays 7.
                val changed = d0.m_2.w(number or 1)
                val sheetState = first as q2_2
                val firstContent = fifth as m0.f_2
                val secondContent = sixth as m0.f_2
                n2_2.c(sheetState, second as androidx.compose.ui.Modifier, flag, third as V1_2, fourth as y.n_2, firstContent, secondContent, composer, changed)
                Unit
            }
        }
    }
}
