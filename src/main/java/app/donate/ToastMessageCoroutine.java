/*
 * Coroutine body that shows the DonateUi message as a short toast and then clears it in the view
 * model's state flow. With no message it does nothing. invoke builds a fresh instance via create
 * and runs invokeSuspend immediately, without suspending.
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

public final class ToastMessageCoroutine extends D5.k_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Holds the DonateUi snapshot whose message is read.
    */
   public final MutableState walletTopUpAmount$delegate;
   public final Context context;
   public final DonationsViewModel viewModel;

   public ToastMessageCoroutine(final MutableState walletTopUpAmount$delegate, final Context context, final DonationsViewModel viewModel, final Continuation continuation) {
      super(2, continuation);
      this.walletTopUpAmount$delegate = walletTopUpAmount$delegate;
      this.context = context;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(final Object o, final Continuation continuation) {
      return new ToastMessageCoroutine(this.walletTopUpAmount$delegate, this.context, this.viewModel, continuation);
   }

   @Override
   public final Object invoke(final Object p0, final Object p1) {
      final ToastMessageCoroutine coroutine = (ToastMessageCoroutine)this.create((C_2)p0, (Continuation)p1);
      final Object unit = e0_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(final Object o) {
      final C5.a_2 coroutine_SUSPENDED = C5.a_2.COROUTINE_SUSPENDED;
      k6.c_2.y(o);
      final List presetAmounts = DonationScreenKt.presetAmounts;
      final String message = ((DonateUi)this.walletTopUpAmount$delegate.getValue()).message;
      if (message != null) {
         // A duration of 0 is Toast.LENGTH_SHORT, while the success message in ErrorResetCoroutine
         // uses the long duration.
         Toast.makeText(this.context, message, 0).show();
         // Clear the shown message.
         final MutableStateFlow onTipClick = this.viewModel.onTipClick;
         Object o2;
         // The copy is retried until compareAndSet succeeds against the exact value it was built
         // from, so changes made by a concurrent writer survive. Only the last argument of
         // copy$default differs from the other clearing loops.
         do {
            o2 = onTipClick.getValue();
         } while (!onTipClick.compareAndSet(o2, DonateUi.copy$default((DonateUi)o2, false, null, 0L, 0, 0L, false, null, null, null, 447)));
      }
      return e0_2.a;
   }
}
