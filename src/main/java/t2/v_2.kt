/*
 * When h.c holds something other than i, a g0_2 for i is passed to a0_2.a, but only if h.e is set.
 * Otherwise x0_2.c runs from h.h.c() down to 0f.
 */
package t2

import Z5.C_2
import androidx.compose.ui.platform.P_2
import r.H0_2
import r.a0_2
import r.g0_2
import r.o0_2
import r.x0_2

internal class v_2(
    private val h: o0_2,
    private val i: s2.l_2,
    private val j: H0_2
) {
    suspend operator fun C_2.invoke() {
        val active = h.c.value
        if (active != i) {
            h.e?.let { transition ->
                a0_2.a(h.k, g0_2(i, null, h, transition))
            }
        } else {
            // The total duration is held in nanoseconds; the tween takes milliseconds.
            val durationMillis = (j.l.value as Number).toLong() / 1_000_000L
            val current = h.h
            // The run is scaled by what remains: a value of 0.25 with a 400 ms total gives 100 ms.
            x0_2.c(
                current.c(),
                0f,
                r.d_2.i((current.c() * durationMillis).toInt()),
                P_2(this, h, i, 4)
            )
        }
    }
}
