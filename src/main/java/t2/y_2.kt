package t2

import T0.r0_2
import d0.J0_2
import d0.f2_2

internal class y_2(
    private val f: p0.d_2,
    private val g: J0_2,
    private val h: f2_2
) : (q.m_2, s2.l_2, d0.v_2, Int) -> Unit {
    /**
     * If the list holds several elements equal to the entry, the last one is shown.
     */
    override fun invoke(scope: q.m_2, entry: s2.l_2, composer: d0.v_2, changed: Int) {
        // Unless the flag is set, the entry is shown only while it is still in the list.
        val e = (if (g.value as Boolean) entry else (h.value as List<*>).lastOrNull { it == entry } as s2.l_2?) ?: return
        val content = m0.s_2.c(-1263531443, r0_2(e, scope, 6), composer)
        k6.f_2.b(e, f, content, composer, 384)
    }
}
