package coins

import Y.run
import androidx.compose.runtime.Composer
import app.coins.ui.TransactionRow
import top.valromex.donghova.features.coins.data.CoinTxDto

/** The coins list's rows as J.G_2 kind 3 restarts them. */
object CoinViews {
    @JvmStatic
    fun transactionRow(dto: CoinTxDto, isDark: Boolean, composer: Composer, changed: Int) = composer.run { TransactionRow(dto, isDark) }
}
