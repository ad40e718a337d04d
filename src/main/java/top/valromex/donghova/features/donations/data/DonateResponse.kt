/*
 * Wraps the donation reply; a missing data object decodes as empty.
 */
package top.valromex.donghova.features.donations.data

import kotlinx.serialization.Serializable

@Serializable
data class DonateResponse(
    val data: DonateResult = DonateResult(),
)
