/*
 * Once f.a.d() and f.d.value agree, and g.g.x() is null or agrees too, passes the entries of i's
 * list to j.b().b and cuts h down to the key of f.d.value's j.
 */
package t2

import Z5.C_2
import androidx.compose.runtime.State
import r.H0_2
import s2.L_2

internal class z_2(
    private val f: H0_2,
    private val g: L_2,
    private val h: MutableMap<String, Float>,
    private val i: State<*>,
    private val j: i
) {
    suspend operator fun C_2.invoke() {
        if (f.a.d() == f.d.value &&
            (g.g.x() == null || f.d.value == g.g.x())
        ) {
            (i.value as List<*>).forEach { entry ->
                j.b().b(entry as s2.l_2)
            }
            // The entries are copied into a list first, since removing from h while iterating its
            // entries could throw.
            val needsCleanup = h.entries
                .filter { entry -> entry.key != (f.d.value as s2.l_2).j }
            needsCleanup.forEach { entry ->
                h.remove(entry.key)
            }
        }
    }
}
