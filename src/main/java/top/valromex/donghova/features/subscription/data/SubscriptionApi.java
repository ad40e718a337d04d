package top.valromex.donghova.features.subscription.data;

import E6.r_2;
import E6.s_2;

import H6.a_2;
import H6.f_2;
import H6.o_2;

import kotlin.coroutines.Continuation;

import v5.w_2;

/**
 * The Continuation parameter makes every method a Kotlin suspend function as seen from Java.
 */
@w_2
public interface SubscriptionApi {
    /**
     * freeCheckout, initiateSepal and validateDiscount each send a body object. The other methods
     * take nothing but the Continuation.
     */
    @o_2("payments/free-checkout")
    @s_2
    Object freeCheckout(@a_2 @r_2 FreeCheckoutBody freeCheckoutBody, @r_2 Continuation<? super FreeCheckoutDto> continuation);

    @f_2("subscriptions/me/history")
    @s_2
    Object history(@r_2 Continuation<? super SubscriptionHistoryDto> continuation);

    /**
     * Shares the PlansDto response type with plans.
     */
    @f_2("hourly-plans")
    @s_2
    Object hourlyPlans(@r_2 Continuation<? super PlansDto> continuation);

    @o_2("payments/sepal/initiate")
    @s_2
    Object initiateSepal(@a_2 @r_2 PaymentInitBody paymentInitBody, @r_2 Continuation<? super PaymentInitDto> continuation);

    @f_2("subscriptions/me")
    @s_2
    Object me(@r_2 Continuation<? super SubscriptionWrap> continuation);

    @f_2("payments/me")
    @s_2
    Object myPayments(@r_2 Continuation<? super PaymentsListDto> continuation);

    @f_2("plans")
    @s_2
    Object plans(@r_2 Continuation<? super PlansDto> continuation);

    @o_2("discount-codes/validate")
    @s_2
    Object validateDiscount(@a_2 @r_2 DiscountBody discountBody, @r_2 Continuation<? super DiscountDto> continuation);
}
