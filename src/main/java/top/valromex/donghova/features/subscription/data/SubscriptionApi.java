/*
 * Retrofit interface for subscription and payment endpoints, each a suspend function whose result
 * type comes from its Continuation. GET calls read plans, hourly plans, the caller's current
 * subscription and its history, and the caller's payments. POST calls send a request body to
 * validate a discount code, start a payment through the initiate endpoint, or run a free checkout.
 */
package top.valromex.donghova.features.subscription.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import v5.w_2;

@w_2
public interface SubscriptionApi {
    @POST("payments/free-checkout")
    Object freeCheckout(@Body @NotNull FreeCheckoutBody freeCheckoutBody, @NotNull Continuation<? super FreeCheckoutDto> continuation);

    @GET("subscriptions/me/history")
    Object history(@NotNull Continuation<? super SubscriptionHistoryDto> continuation);

    /**
     * hourlyPlans and plans both return PlansDto, so the same response type serves both lists.
     */
    @GET("hourly-plans")
    Object hourlyPlans(@NotNull Continuation<? super PlansDto> continuation);

    @POST("payments/sepal/initiate")
    Object initiateSepal(@Body @NotNull PaymentInitBody paymentInitBody, @NotNull Continuation<? super PaymentInitDto> continuation);

    @GET("subscriptions/me")
    Object me(@NotNull Continuation<? super SubscriptionWrap> continuation);

    @GET("payments/me")
    Object myPayments(@NotNull Continuation<? super PaymentsListDto> continuation);

    @GET("plans")
    Object plans(@NotNull Continuation<? super PlansDto> continuation);

    @POST("discount-codes/validate")
    Object validateDiscount(@Body @NotNull DiscountBody discountBody, @NotNull Continuation<? super DiscountDto> continuation);
}
