/*
 * Declares Retrofit suspend calls for wallet balance, transaction history, deposit requests and
 * withdrawals.
 */
package top.valromex.donghova.features.wallet.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WalletApi {

    @GET("wallet/balance")
    suspend fun balance(): BalanceWrap

    @GET("wallet/transactions")
    suspend fun transactions(): TransactionsDto

    @POST("wallet/deposit/request")
    suspend fun deposit(@Body body: DepositBody): DepositResponse

    /**
     * Non-2xx replies come back as a Response instead of throwing, so callers must check
     * isSuccessful.
     */
    @POST("wallet/withdraw")
    suspend fun withdraw(@Body body: WithdrawBody): Response<Unit>
}
