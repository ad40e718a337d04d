/*
 * Describes one coin transaction decoded from JSON. Every field has a default, so absent keys
 * yield null, or zero for amount.
 */
package top.valromex.donghova.features.coins.data

@kotlinx.serialization.Serializable
data class CoinTxDto(
    val id: String? = null,
    val type: String? = null,
    val amount: Long = 0L,
    val description: String? = null,
    @kotlinx.serialization.SerialName("balance_after") val balanceAfter: Long? = null,
    @kotlinx.serialization.SerialName("created_at") val createdAt: String? = null,
)
