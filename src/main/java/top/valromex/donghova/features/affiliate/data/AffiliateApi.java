/*
 * Retrofit interface with three suspend GET calls: the current affiliate, referral statistics and
 * the affiliate's referrals. Each call takes a coroutine Continuation and resumes it with its own
 * wrapper type.
 */
package top.valromex.donghova.features.affiliate.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

@Metadata
public interface AffiliateApi {
    @GET("affiliates/me")
    @Nullable
    Object me(@NotNull Continuation<? super AffiliateWrap> continuation);

    @GET("referral/my-stats")
    @Nullable
    Object referralStats(@NotNull Continuation<? super ReferralStatsWrap> continuation);

    @GET("affiliates/me/referrals")
    @Nullable
    Object referrals(@NotNull Continuation<? super ReferralsWrap> continuation);
}
