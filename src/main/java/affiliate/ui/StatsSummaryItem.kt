/*
 * Draws the earnings summary as one layout node holding three AffiliateScreens.StatItem children.
 * It builds the node by hand through the composer: it gathers a measure policy, locals, a key hash
 * and a modifier first, then emits children between startReusableNode and endNode. The referral
 * count comes from the ui state, while the commission total and percent come from the constructor.
 */
package affiliate.ui

import androidx.compose.foundation.lazy.LazyItemScope as d_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.layout.u0_2
import androidx.compose.foundation.layout.y0_2
import app.chat.ui.Icons
import app.persian.PersianNumbers
import theme.ThemeColors
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import top.valromex.donghova.features.affiliate.data.AffiliateDto

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class StatsSummaryItem(
    @JvmField val totalCommission: Int,
    @JvmField val commissionPercent: String,
    @JvmField val darkTheme: Boolean,
    @JvmField val ui: MutableState<*>
) : Function3<d_2, Composer, Int, Unit> {

    override fun invoke(scope: d_2, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier.Companion
            val rowModifier: androidx.compose.ui.Modifier = y0_2.d(modifier, 1.0f)
            val measurePolicy = s0_2.a(androidx.compose.foundation.layout.i.g(12f), t0.c_2.j, composer, 6)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materializedModifier = k6.c_2.v(composer, rowModifier)
            val factory: T0.I_2 = T0.k_2.b
            // Without an applier, d0.m_2.n() runs and a NullPointerException stops the item before
            // any node is started.
            if (composer.applier == null) {
                d0.m_2.n()
                throw NullPointerException()
            }
            // Emits the row node and applies its measure policy, locals and modifier.
            composer.startReusableNode()
            // A composition that is inserting creates a new node from factory, and later passes
            // reuse the existing one, so the steps after this must run in the same order on every
            // pass.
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
            val me: AffiliateDto? = (ui.value as EarningsUi).me
            // A null me counts as zero referrals: me=null passes "0" to toPersianDigits, and 42
            // referrals pass "42".
            AffiliateScreens.StatItem(
                "\u06a9\u0644 \u0645\u0639\u0631\u0641\u06cc\u200c\u0647\u0627",
                PersianNumbers.toPersianDigits((me?.totalReferrals ?: 0).toString()),
                Icons.referrals, A0.G_2.d(4282090230L), u0_2.a(), composer, 3078
            )
            // totalCommission goes through PersianNumbers.formatAmount and gets a fixed suffix; it
            // is not read from ui.
            AffiliateScreens.StatItem(
                "\u06a9\u0645\u06cc\u0633\u06cc\u0648\u0646 \u06a9\u0644",
                PersianNumbers.formatAmount(totalCommission) + " \u062a",
                Icons.commission, AffiliateScreens.accentColor, u0_2.a(), composer, 3078
            )
            val percentText = PersianNumbers.toPersianDigits(commissionPercent) + "\u066a"
            val percentIcon: androidx.compose.ui.graphics.vector.ImageVector = Icons.percent
            AffiliateScreens.StatItem(
                "\u062f\u0631\u0635\u062f \u06a9\u0645\u06cc\u0633\u06cc\u0648\u0646",
                percentText, percentIcon, ThemeColors.highlightColor(darkTheme), u0_2.a(), composer, 6
            )
            // Closes the node opened by startReusableNode; the three StatItems above are its
            // children.
            composer.endNode()
            androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(modifier, 20f))
        }
    }
}
