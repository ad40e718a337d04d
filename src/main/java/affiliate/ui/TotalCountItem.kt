/*
 * Draws a single row holding a title text and the referral count, building the row node by hand
 * the same way as StatsSummaryItem. The title uses titleColor at size 13 in SemiBold, and the
 * count uses subtitleColor at size 11; darkTheme picks both colors. The count is read from the ui
 * state on each composition, so it follows state updates.
 */
package affiliate.ui

import androidx.compose.foundation.lazy.LazyItemScope as d_2
import Y.K2_2
import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.layout.y0_2
import app.persian.PersianNumbers
import theme.ThemeColors
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class TotalCountItem(
    @JvmField val ui: MutableState<*>,
    @JvmField val darkTheme: Boolean
) : Function3<d_2, Composer, Int, Unit> {

    override fun invoke(scope: d_2, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val rowModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.k_2.v(
                y0_2.d(androidx.compose.ui.Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 10f, 7
            )
            val verticalAlignment: androidx.compose.ui.Alignment.Vertical = t0.c_2.k
            val measurePolicy = s0_2.a(androidx.compose.foundation.layout.i.a, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materializedModifier = k6.c_2.v(composer, rowModifier)
            val factory: T0.I_2 = T0.k_2.b
            // A missing applier calls d0.m_2.n() and throws before startReusableNode, so no node
            // is left open.
            if (composer.applier == null) {
                d0.m_2.n()
                throw NullPointerException()
            }
            // Emits the row node and applies its measure policy, locals and modifier.
            composer.startReusableNode()
            // The first composition creates the node from factory; later ones reuse it, so the
            // setup calls below must keep their order.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            d0.m_2.t(T0.k_2.e, composer, measurePolicy)
            d0.m_2.t(T0.k_2.d, composer, locals)
            d0.m_2.m(composer, compositeKeyHash, T0.k_2.f)
            d0.m_2.q(composer, T0.k_2.g)
            d0.m_2.t(T0.k_2.c, composer, materializedModifier)
            K2_2.b(
                "\u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u062f\u0639\u0648\u062a\u200c\u0634\u062f\u0647", null,
                ThemeColors.titleColor(darkTheme).value.toLong(), k6.e_2.t(13), null, androidx.compose.ui.text.font.FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false,
                0, 0, null, composer, 1597446, 0, 262058
            )
            if (!(1.0f > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero")
            }
            androidx.compose.foundation.layout.k_2.d(composer, f0_2(1.0f, true))
            // Passes the list size as a String through toPersianDigits and appends a fixed suffix:
            // seven referrals pass "7", and an empty list would pass "0".
            K2_2.b(
                PersianNumbers.toPersianDigits((ui.value as EarningsUi).referrals.size.toString()) + " \u0646\u0641\u0631",
                null, ThemeColors.subtitleColor(darkTheme).value.toLong(), k6.e_2.t(11), null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 24576, 0, 262122
            )
            // Closes the row node, so both texts and the element between them are its children.
            composer.endNode()
        }
    }
}
