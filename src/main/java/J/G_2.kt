/*
 * Carries a selector, one captured value and a Boolean in a single two-argument function type with
 * six bodies. Selectors 0, 3 and 4, and any selector outside 0 to 4, pass the capture and flag to
 * a composable. Selector 1 passes a color and the offset's a to C0.g_2.K0. Selector 2 is one step
 * of a fold over coroutine context elements: it returns the growing context and edits a shared
 * reference.
 */
package J

import C0.K0
import C0.R0
import androidx.compose.material3.SliderColors
import Y.d2_2
import coins.CoinViews
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import top.valromex.donghova.features.coins.data.CoinTxDto
import top.valromex.donghova.features.profile.presentation.ProfileOption
import top.valromex.donghova.features.profile.presentation.ProfileViews

class G_2 : Function2<Any?, Any?, Any?> {
    @JvmField val selector: Int
    /**
     * Its type depends on the selector: an r0_2, a V1_2, an ObjectRef of a context, a CoinTxDto, a
     * Function3 or a ProfileOption.
     */
    @JvmField val captured: Any?
    @JvmField val flag: Boolean

    constructor(selector: Int, captured: Any?, flag: Boolean) {
        this.selector = selector
        this.captured = captured
        this.flag = flag
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (selector) {
            0 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(1)
                x_2.h(captured as androidx.compose.foundation.text.selection.r0_2, flag, composer, changed)
                Unit
            }
            1 -> {
                val scope = arg1 as C0.g_2
                val offset = arg2 as z0.b_2
                d2_2.a
                val color = (captured as V1_2).a(flag, true)
                val center = offset.a
                C0.g_2.K0(scope, color, scope.R0(d2_2.b) / 2.0f, center, 120)
                Unit
            }
            2 -> {
                // Folds context elements, copying or merging the copyable ones
                val result = arg1 as CoroutineContext
                val element = arg2 as CoroutineContext.Element
                val folded: CoroutineContext
                if (element !is Z5.s_2) {
                    folded = result + element
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val leftover = captured as Ref.ObjectRef<CoroutineContext>
                    // leftover holds the elements not yet matched. If it lacks this key, the
                    // element is added on its own, through M() when flag is set. If it has the
                    // key, the key is removed so that it matches only once, and W() of the element
                    // is added.
                    if (leftover.element[element.key] == null) {
                        folded = result + (if (flag) element.M() else element)
                    } else {
                        // The ObjectRef is changed in place, so its holder sees the reduced
                        // context after the fold.
                        leftover.element = leftover.element.minusKey(element.key)
                        folded = result + element.W()
                    }
                }
                // Returned as the accumulator that the fold passes to the next element.
                folded
            }
            3 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(1)
                CoinViews.transactionRow(captured as CoinTxDto, flag, composer, changed)
                Unit
            }
            4 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(1)
                s7.m_2.c(flag, captured as Function3<*, *, *, *>, composer, changed)
                Unit
            }
            else -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = d0.m_2.w(1)
                ProfileViews.optionRow(captured as ProfileOption, flag, composer, changed)
                Unit
            }
        }
    }

    /**
     * Same fields as the first constructor with the selector last; the Int before it is not
     * stored.
     */
    constructor(captured: Any?, flag: Boolean, ignored: Int, selector: Int) {
        this.selector = selector
        this.captured = captured
        this.flag = flag
    }

    /**
     * Fixes selector 4, so the Function3 reaches s7.m_2.c with flag first; the Int is not stored.
     */
    constructor(flag: Boolean, captured: Function3<*, *, *, *>, ignored: Int) {
        this.selector = 4
        this.flag = flag
        this.captured = captured
    }
}
