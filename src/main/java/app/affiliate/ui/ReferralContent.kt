package app.affiliate.ui

import Y.run
import affiliate.ui.ReferralItem
import androidx.compose.runtime.Composer
import app.wallet.ui.LambdaDispatcher2
import top.valromex.donghova.features.affiliate.data.ReferralDto

/** A referral's row (ReferralItem) in the restart group that LambdaDispatcher2 kind 13 reruns. */
@Suppress("UNCHECKED_CAST")
fun ReferralContent(referral: ReferralDto, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1094519937)
    restart.run { ReferralItem(referral) }
    restart.endRestartGroup()?.updateScope(LambdaDispatcher2(13, referral) as (Composer, Int) -> Unit)
}
