/*
 * Retrofit interface with three suspend GET calls: the coin balance, the user's referral code and
 * the referral statistics.
 */
package top.valromex.donghova.features.coins.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

@Metadata
public interface CoinsApi {
    @GET("coins/balance")
    Object balance(@NotNull Continuation<? super CoinsBalanceWrap> continuation);

    @GET("referral/my-code")
    Object referralCode(@NotNull Continuation<? super ReferralCodeWrap> continuation);

    /**
     * Requests the same referral/my-stats path as AffiliateApi.referralStats.
     */
    @GET("referral/my-stats")
    Object referralStats(@NotNull Continuation<? super ReferralStatsWrap> continuation);
}
