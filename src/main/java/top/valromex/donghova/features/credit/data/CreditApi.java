/*
 * Retrofit interface with two suspend GET calls: the credit balance and the current user's
 * subscription summary. Each call resumes its Continuation with its own DTO.
 */
package top.valromex.donghova.features.credit.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

@Metadata
public interface CreditApi {
    @GET("credit/balance")
    Object balance(@NotNull Continuation<? super CreditBalanceDto> continuation);

    @GET("subscriptions/me")
    Object subscription(@NotNull Continuation<? super SubscriptionSummaryDto> continuation);
}
