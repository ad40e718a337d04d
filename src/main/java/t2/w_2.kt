/*
 * Turns a q.o_2 into an H_2 whose third value is a float stored per j key in f. That float steps
 * by one whenever the keys of b() and c() differ.
 */
package t2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import q.H_2
import q.Y_2
import q.Z_2
import q.r0_2

internal class w_2(
    private val f: MutableMap<String, Float>,
    private val g: i,
    private val h: (Any?) -> Any?,
    private val i: (Any?) -> Any?,
    private val j: (Any?) -> Any?,
    private val k: State<*>,
    private val l: MutableState<*>
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val scope = p1 as q.o_2
        // Entries missing from k's list get the fixed q.j_2.c result, and f is left unchanged.
        if (!(k.value as List<Any?>).contains(scope.b())) {
            return q.j_2.c(
                Y_2.b,
                Z_2.b
            )
        }
        val offset = f[(scope.b() as s2.l_2).j] ?: run {
            f[(scope.b() as s2.l_2).j] = 0f
            0f
        }
        // Going from "A" (unset, so 0) to "B" with both flags false stores f["B"] = 1. Going next
        // from "B" to "C" with either flag set stores 0.
        val offset2 = if ((scope.c() as s2.l_2).j != (scope.b() as s2.l_2).j) {
            if ((g.c.value as Boolean) || (l.value as Boolean)) {
                offset - 1.0f
            } else {
                offset + 1.0f
            }
        } else {
            offset
        }
        f[(scope.c() as s2.l_2).j] = offset2
        return H_2(
            this.h(scope) as Y_2,
            this.i(scope) as Z_2,
            offset2,
            this.j(scope) as r0_2
        )
    }
}
