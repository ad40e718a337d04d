/*
 * Wraps a wallet balance object under a "data" key, which becomes null when missing from the
 * input.
 */
package top.valromex.donghova.features.wallet.data

import kotlinx.serialization.Serializable

@Serializable data class BalanceWrap(val data: BalanceDto? = null)
