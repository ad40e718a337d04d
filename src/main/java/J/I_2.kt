/*
 * Routes callbacks that each update one shared m0_2 state, chosen by selector: 0 stores layout
 * coordinates on the result of d(), 1 writes a Boolean to q, 2 takes a new h1.B_2 value, and every
 * other selector passes an action's a to r.M.
 */
package J

class I_2 : Function1<Any?, Any?> {
    @JvmField val selector: Int
    @JvmField val state: m0_2

    constructor(state: m0_2, selector: Int) {
        this.selector = selector
        this.state = state
    }

    override fun invoke(arg: Any?): Any? {
        return when (selector) {
            0 -> {
                val coordinates = arg as androidx.compose.ui.layout.LayoutCoordinates
                val layoutResult: T0_2? = state.d()
                // If d() returns null, the coordinates are dropped.
                if (layoutResult != null) {
                    layoutResult.c = coordinates
                }
                Unit
            }
            1 -> {
                val value = arg as Boolean
                state.q.setValue(value)
                Unit
            }
            2 -> {
                val value = arg as h1.B_2
                val text = value.a.f
                val current = state.j
                // When the text differs from f of the stored value, or no value is stored, k
                // resets to Z_2.None and one Boolean is cleared: t if it was true, otherwise s.
                if (text != current?.f) {
                    state.k.setValue(Z_2.None)
                    val flagState: androidx.compose.runtime.MutableState<Any?> = state.t
                    if (flagState.getValue() as Boolean) {
                        flagState.setValue(java.lang.Boolean.FALSE)
                    } else {
                        state.s.setValue(java.lang.Boolean.FALSE)
                    }
                }
                // Both ranges are reset on every call, whether the text changed or not, before u
                // gets the value and b is invalidated.
                val emptyRange = app.dispatch.W.b
                state.f(emptyRange)
                state.e(emptyRange)
                state.u.invoke(value)
                state.b.invalidate()
                Unit
            }
            3 -> {
                val action = arg as h1.j_2
                state.r.M(action.a)
                Unit
            }
            else -> {
                val action = arg as h1.j_2
                state.r.M(action.a)
            }
        }
    }
}
