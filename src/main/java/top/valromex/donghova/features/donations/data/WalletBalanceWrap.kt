/*
 * Envelope holding a wallet balance under a data key; an absent key decodes to null.
 */
package top.valromex.donghova.features.donations.data

import kotlinx.serialization.Serializable

@Serializable
data class WalletBalanceWrap(val data: WalletBalanceDto? = null)
