/*
 * Fetches the leaderboard and the wallet balance in parallel and writes both into the state in a
 * single update.
 */
package app.donate

import app.network.ApiResult
import app.network.safeApiCall
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

suspend fun loadLeaderboard(vm: DonationsViewModel) {
    vm.state.update { it.copy(loading = true) }
    // coroutineScope waits for both async requests, so the final update sees both results.
    coroutineScope {
        val leaderboard = async {
            safeApiCall { vm.api.leaderboard() }
        }
        val wallet = async {
            safeApiCall { vm.api.walletBalance() }
        }
        // A failed request yields null here. The board then shows as empty and the balance as 0,
        // with no error message set.
        val lb = (leaderboard.await() as? ApiResult.Success)?.data?.data
        val w = (wallet.await() as? ApiResult.Success)?.data?.data
        vm.state.update {
            it.copy(
                loading = false,
                leaderboard = lb?.leaderboard ?: emptyList(),
                totalAmount = lb?.totalAmount ?: 0L,
                totalCount = lb?.totalCount ?: 0,
                walletBalance = w?.balance ?: 0L,
            )
        }
    }
}
