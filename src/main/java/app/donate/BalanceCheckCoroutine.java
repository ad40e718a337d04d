/*
 * Coroutine body that keeps the chosen payment method consistent with the wallet balance. It reads
 * the DonateUi held in one state and, if Wallet is selected but the balance is too low, switches
 * the method state to Gateway. invoke builds a fresh instance through create and runs
 * invokeSuspend at once, and the body finishes without suspending.
 */
package app.donate;

import Z5.C_2;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.coroutines.Continuation;

import v5.e0_2;

public final class BalanceCheckCoroutine extends D5.k_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Holds the DonateUi snapshot whose walletBalance is checked.
    */
   public final MutableState balanceState$delegate;
   /**
    * Holds the selected PaymentMethod and is written only when it must change.
    */
   public final MutableState methodState$delegate;

   public BalanceCheckCoroutine(final MutableState balanceState$delegate, final MutableState methodState$delegate, final Continuation continuation) {
      super(2, continuation);
      this.balanceState$delegate = balanceState$delegate;
      this.methodState$delegate = methodState$delegate;
   }

   @Override
   public final Continuation create(final Object o, final Continuation continuation) {
      return new BalanceCheckCoroutine(this.balanceState$delegate, this.methodState$delegate, continuation);
   }

   @Override
   public final Object invoke(final Object p0, final Object p1) {
      final BalanceCheckCoroutine coroutine = (BalanceCheckCoroutine)this.create((C_2)p0, (Continuation)p1);
      final Object unit = e0_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(final Object o) {
      final C5.a_2 coroutine_SUSPENDED = C5.a_2.COROUTINE_SUSPENDED;
      k6.c_2.y(o);
      final List presetAmounts = DonationScreenKt.presetAmounts;
      // Falls back to the gateway when the balance is too low for a wallet payment.
      if (((DonateUi)this.balanceState$delegate.getValue()).walletBalance < 1000 && this.methodState$delegate.getValue() == PaymentMethod.Wallet) {
         // Example: a balance of 500 with Wallet selected becomes Gateway. A balance of 1500, or
         // any method other than Wallet, leaves the state unchanged.
         this.methodState$delegate.setValue(PaymentMethod.Gateway);
      }
      return e0_2.a;
   }
}
