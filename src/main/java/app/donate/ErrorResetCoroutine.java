/*
 * Coroutine body that reacts to a success message in the DonateUi state. It shows the message as a
 * long toast, clears it in the view model's state flow and empties the card entry fields. Nothing
 * happens while successMessage is null, so a rerun after the clear does nothing. invoke builds a
 * fresh instance through create and runs invokeSuspend at once, and the body never suspends.
 */
package app.donate;

import Z5.C_2;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.coroutines.Continuation;

import v5.e0_2;

public final class ErrorResetCoroutine extends D5.k_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Holds the DonateUi snapshot whose successMessage is read.
    */
   public final MutableState walletTopUpAmount$delegate;
   public final Context context;
   public final DonationsViewModel viewModel;
   /**
    * After a success, the card number, expiry and CVV states are reset to empty strings and the
    * save-card state to false.
    */
   public final MutableState walletTopUpCardNumberState$delegate;
   public final MutableState expiryState$delegate;
   public final MutableState cvvState$delegate;
   public final MutableState saveCardState$delegate;

   public ErrorResetCoroutine(final MutableState walletTopUpAmount$delegate, final Context context, final DonationsViewModel viewModel, final MutableState walletTopUpCardNumberState$delegate, final MutableState expiryState$delegate, final MutableState cvvState$delegate, final MutableState saveCardState$delegate, final Continuation continuation) {
      super(2, continuation);
      this.walletTopUpAmount$delegate = walletTopUpAmount$delegate;
      this.context = context;
      this.viewModel = viewModel;
      this.walletTopUpCardNumberState$delegate = walletTopUpCardNumberState$delegate;
      this.expiryState$delegate = expiryState$delegate;
      this.cvvState$delegate = cvvState$delegate;
      this.saveCardState$delegate = saveCardState$delegate;
   }

   @Override
   public final Continuation create(final Object o, final Continuation continuation) {
      return new ErrorResetCoroutine(this.walletTopUpAmount$delegate, this.context, this.viewModel, this.walletTopUpCardNumberState$delegate, this.expiryState$delegate, this.cvvState$delegate, this.saveCardState$delegate, continuation);
   }

   @Override
   public final Object invoke(final Object p0, final Object p1) {
      final ErrorResetCoroutine coroutine = (ErrorResetCoroutine)this.create((C_2)p0, (Continuation)p1);
      final Object unit = e0_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(final Object o) {
      final C5.a_2 coroutine_SUSPENDED = C5.a_2.COROUTINE_SUSPENDED;
      k6.c_2.y(o);
      final List presetAmounts = DonationScreenKt.presetAmounts;
      final String successMessage = ((DonateUi)this.walletTopUpAmount$delegate.getValue()).successMessage;
      if (successMessage != null) {
         // A duration of 1 is Toast.LENGTH_LONG.
         Toast.makeText(this.context, successMessage, 1).show();
         // Clear the shown success message, then reset the entered card data.
         final MutableStateFlow onTipClick = this.viewModel.onTipClick;
         Object o2;
         // Compare-and-set loop. It reads the current DonateUi, builds a copy with the chosen
         // fields reset, and retries if another writer replaced the value in between, so
         // concurrent updates to other fields are kept.
         do {
            o2 = onTipClick.getValue();
         } while (!onTipClick.compareAndSet(o2, DonateUi.copy$default((DonateUi)o2, false, null, 0L, 0, 0L, false, null, null, null, 383)));
         this.walletTopUpCardNumberState$delegate.setValue("");
         this.expiryState$delegate.setValue("");
         this.cvvState$delegate.setValue("");
         this.saveCardState$delegate.setValue(Boolean.FALSE);
      }
      return e0_2.a;
   }
}
