package top.valromex.donghova.features.donations.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 钱包余额 DTO
 */
@Serializable
@Keep
data class WalletBalanceDto(
    val balance: Long = 0L
)
