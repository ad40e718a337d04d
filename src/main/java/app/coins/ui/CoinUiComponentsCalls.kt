package app.coins.ui

import Y.run
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.wallet.ui.ContentLambda
import app.wallet.ui.SlotLambda
import top.valromex.donghova.features.coins.data.CoinTxDto
import top.valromex.donghova.features.coins.data.ReferralTierDto

/**
 * The coins page's rows under the holder name the lowered pieces call: LabeledAmountRow in the colour form (a packed Long)
 * its restart lambda, app.ui.status.ScreenLambda kind 2, calls, and the rows the lowered list items (CoinListItems,
 * ReferralListItems, ReferralStatsContent) call with their composer.
 */
object CoinUiComponents {
    @JvmStatic
    @Composable
    fun LabeledAmountRow(label: String, amount: String, color: Long, isDark: Boolean) =
        app.coins.ui.LabeledAmountRow(label, amount, Color(color.toULong()), isDark)

    fun TransactionRow(dto: CoinTxDto, isDark: Boolean, composer: Composer, changed: Int) =
        composer.run { app.coins.ui.TransactionRow(dto, isDark) }

    fun ReferralTierCard(tier: ReferralTierDto, isCurrent: Boolean, isDark: Boolean, composer: Composer, changed: Int) =
        composer.run { app.coins.ui.ReferralTierCard(tier, isCurrent, isDark) }

    /** A referred user's row in a restart group that app.wallet.ui.SlotLambda (kind 5) restarts. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun UserAvatarRow(name: String, joinedAt: String?, isDark: Boolean, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-344120446)
        restart.run { app.coins.ui.UserAvatarRow(name, joinedAt, isDark) }
        restart.endRestartGroup()?.updateScope(SlotLambda(name, isDark, joinedAt, changed, 5) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun ReferralCodeCard(code: String, isDark: Boolean, onCopy: () -> Unit, composer: Composer, changed: Int) =
        composer.run { app.coins.ui.ReferralCodeCard(code, isDark, onCopy) }

    /** A referral stat's row in a restart group that app.wallet.ui.ContentLambda (kind 2) restarts. */
    @Suppress("UNCHECKED_CAST")
    fun StatRow(label: String, value: String, color: Color, isDark: Boolean, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-1170375014)
        restart.run { app.coins.ui.StatRow(label, value, color, isDark) }
        restart.endRestartGroup()?.updateScope(ContentLambda(label, value, color.value.toLong(), isDark, changed) as (Composer, Int) -> Unit)
    }

    /** [StatRow] with its colour packed in a Long (app.wallet.ui.ContentLambda kind 2). */
    @JvmStatic
    fun StatRow(label: String, value: String, color: Long, isDark: Boolean, composer: Composer, changed: Int) =
        StatRow(label, value, Color(color.toULong()), isDark, composer, changed)
}
