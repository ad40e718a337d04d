package t2

import T0.r0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class y_2(
    private val f: p0.d_2,
    private val g: MutableState<*>,
    private val h: State<*>
) : (q.m_2, s2.l_2, androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * If the list holds several elements equal to the entry, the last one is shown.
     */
    override fun invoke(scope: q.m_2, entry: s2.l_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Unless the flag is set, the entry is shown only while it is still in the list.
        val e = (if (g.value as Boolean) entry else (h.value as List<*>).lastOrNull { it == entry } as s2.l_2?) ?: return
        val content = m0.s_2.c(-1263531443, r0_2(e, scope, 6), composer)
        k6.f_2.b(e, f, content, composer, 384)
    }
}
