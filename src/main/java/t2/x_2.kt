/*
 * Acts as a single-argument function chosen by f: 0 returns the j of an s2.l_2, 1 and 2 wrap
 * r.d_2.i(700) in T_2.a and T_2.b, and any other f yields null.
 */
package t2

import q.T_2

internal class x_2(
    private val f: Int
) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? = when (f) {
        0 -> (target as s2.l_2).j
        1 -> T_2.a(r.d_2.i(700))
        2 -> T_2.b(r.d_2.i(700))
        else -> {
            val destination = ((target as q.o_2).c() as s2.l_2).f as h_2
            for (next in s2.h_2.b(destination)) {
                if (next is h_2) {
                    next.javaClass
                    continue
                }
                if (next is f_2) {
                    next.javaClass
                }
            }
            null
        }
    }

    /**
     * Holds one shared instance for each of modes 0, 1 and 2.
     */
    companion object {
        val g: (Any?) -> Any? = x_2(0)
        val h: (Any?) -> Any? = x_2(1)
        val i: (Any?) -> Any? = x_2(2)
    }
}
