/*
 * Charges playback time against the user's credit and mirrors the server's answer into the view
 * model's shared UI state. The episode id comes from that state, and the result either flags
 * exhausted credit or refreshes the credit badge, which is cleared for subscribers.
 */
package player.ui

import app.network.ApiResult
import app.network.Failure
import app.network.Success
import app.network.safeApiCall as safeCall
import top.valromex.donghova.features.player.data.CreditConsumeBody

class ConsumeCreditTask(private val viewModel: PlayerViewModel) {
    suspend fun consume() {
        // No current episode or no episode id means nothing is sent.
        val episode = viewModel.uiState.value.currentEpisode ?: return
        val episodeId = episode.id ?: return
        // Each call reports 60 seconds for the current episode, and a failed call leaves the state
        // unchanged.
        when (val result = safeCall { viewModel.api.consumeCredit(CreditConsumeBody(episodeId = episodeId, seconds = 60)) }) {
            is ApiResult.Success -> {
                // HTTP 402: no credit left for playback
                if (result.value.code() == 402) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(creditExhausted = true)
                } else {
                    // A missing body or data keeps the previous badge.
                    val balance = result.value.body()?.data
                    if (balance != null) viewModel.uiState.value = viewModel.uiState.value.copy(
                        creditBadge = if (balance.subscription) null else balance.formattedBalance
                    )
                }
            }
            is Failure -> Unit
        }
    }
}
