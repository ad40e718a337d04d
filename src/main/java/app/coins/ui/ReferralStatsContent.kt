/*
 * Draws a referral statistics section: a title, a card holding four label-value rows from stats,
 * then a trailing call. Values are converted to Persian digits, and enabled selects the theme
 * colors for the title, the rows and the card background. The card's column node is emitted by
 * hand, so its start and end calls bracket the rows.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.coins.ui

import androidx.compose.foundation.lazy.LazyItemScope as d_2
import Y.K2_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.y0_2
import d0.m_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.persian.PersianNumbers
import theme.ThemeColors
import top.valromex.donghova.features.coins.data.ReferralStatsDto
import app.ui.UiSupport

class ReferralStatsContent(val stats: ReferralStatsDto, val enabled: Boolean) : (d_2, Composer, Int) -> Unit {
    override fun invoke(lazyItemScope: d_2, composer: Composer, num: Int) {
        // Skips when the masked flags equal 16 and the composer allows it; num = 0 masks to 0 and
        // always draws.
        if ((num and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            K2_2.b("آمار معرفی", null, ThemeColors.titleColor(this.enabled).value.toLong(), k6.e_2.t(14), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058)
            val companion = androidx.compose.ui.Modifier.Companion
            k_2.d(composer, y0_2.f(companion, 12f))
            val modifier = k_2.r(UiSupport.cardBackground(y0_2.d(companion, 1.0f), this.enabled, 18, 12), 16f)
            // Column layout node emitted inline
            val measurePolicy = x_2.a(androidx.compose.foundation.layout.i.g(12f), t0.c_2.m, composer, 6)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = k6.c_2.v(composer, modifier)
            val factory = T0.k_2.b
            if (composer.applier == null) {
                m_2.n()
            }
            // Reuses the existing node on recomposition and creates one only while inserting;
            // endNode after the four rows closes it, so the rows become its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            m_2.t(T0.k_2.e, composer, measurePolicy)
            m_2.t(T0.k_2.d, composer, localMap)
            m_2.m(composer, compositeKeyHash, T0.k_2.f)
            m_2.q(composer, T0.k_2.g)
            m_2.t(T0.k_2.c, composer, materialized)
            // Numbers go through toString first, so 12 becomes a two-digit string before
            // conversion; percent values get a fixed suffix, and bonus days get a word after a
            // space.
            val totalReferrals = PersianNumbers.toPersianDigits(this.stats.totalReferrals.toString())
            // Computed once and shared by the first and last rows; the second row uses a color
            // that does not take enabled.
            val accent = ThemeColors.accentColor(this.enabled)
            CoinUiComponents.StatRow("\u06a9\u0644 \u0645\u0639\u0631\u0641\u06cc\u200c\u0647\u0627", totalReferrals, accent, this.enabled, composer, 390)
            CoinUiComponents.StatRow("\u062f\u0631\u0635\u062f \u06a9\u0645\u06cc\u0633\u06cc\u0648\u0646",
                PersianNumbers.toPersianDigits(this.stats.commissionPercent.toString()) + "\u066a", ThemeColors.secondaryAccentColor, this.enabled, composer, 390)
            CoinUiComponents.StatRow("\u062e\u0631\u06cc\u062f \u0627\u0648\u0644",
                PersianNumbers.toPersianDigits(this.stats.firstPurchasePercent.toString()) + "\u066a", ThemeColors.highlightColor(this.enabled), this.enabled, composer, 6)
            CoinUiComponents.StatRow("\u0631\u0648\u0632 \u0647\u062f\u06cc\u0647",
                PersianNumbers.toPersianDigits(this.stats.bonusDays.toString()) + " \u0631\u0648\u0632", accent, this.enabled, composer, 390)
            composer.endNode()
            // This call follows endNode, so it is not a child of the card node.
            k_2.d(composer, y0_2.f(companion, 20f))
        }
    }
}
