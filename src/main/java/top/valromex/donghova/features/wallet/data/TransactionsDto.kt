/*
 * Holds wallet transactions under a data key, empty when the key is absent.
 */
package top.valromex.donghova.features.wallet.data

import kotlinx.serialization.Serializable

@Serializable
data class TransactionsDto(
    val data: List<TransactionDto> = emptyList(),
)
