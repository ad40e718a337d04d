/*
 * Declares the suspending HTTP calls for donations, the leaderboard, and wallet balance and
 * checkout.
 */
package top.valromex.donghova.features.donations.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DonationsApi {
    @GET("donations/leaderboard")
    suspend fun leaderboard(): LeaderboardResponse
    @POST("donations")
    suspend fun donate(@Body body: DonateBody): DonateResponse
    @GET("wallet/balance")
    suspend fun walletBalance(): WalletBalanceWrap
    /**
     * Because this returns Response, an error status comes back as a value instead of being thrown
     * like the other calls.
     */
    @POST("wallet/checkout")
    suspend fun walletCheckout(@Body body: WalletCheckoutBody): Response<Unit>
}
