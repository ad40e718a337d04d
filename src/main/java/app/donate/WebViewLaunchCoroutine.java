/*
 * Coroutine body that turns a pending payment URL in DonateUi into navigation. It URL-encodes the
 * address, navigates to the payment-webview route with the encoded address as its single path
 * segment, and then clears the URL in the view model's state flow. invoke builds a fresh instance
 * via create and runs the body at once.
 */
package app.donate;

import Z5.C_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.MutableState;

import java.net.URLEncoder;
import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.navigation.NavController;

import v5.e0_2;

public final class WebViewLaunchCoroutine extends D5.k_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final MutableState walletTopUpAmount$delegate;
   public final NavController navigator;
   public final DonationsViewModel viewModel;

   public WebViewLaunchCoroutine(final MutableState walletTopUpAmount$delegate, final NavController navigator, final DonationsViewModel viewModel, final Continuation continuation) {
      super(2, continuation);
      this.walletTopUpAmount$delegate = walletTopUpAmount$delegate;
      this.navigator = navigator;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(final Object o, final Continuation continuation) {
      return new WebViewLaunchCoroutine(this.walletTopUpAmount$delegate, this.navigator, this.viewModel, continuation);
   }

   @Override
   public final Object invoke(final Object p0, final Object p1) {
      final WebViewLaunchCoroutine coroutine = (WebViewLaunchCoroutine)this.create((C_2)p0, (Continuation)p1);
      final Object unit = e0_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(final Object o) {
      try {
         final C5.a_2 coroutine_SUSPENDED = C5.a_2.COROUTINE_SUSPENDED;
         k6.c_2.y(o);
         final List presetAmounts = DonationScreenKt.presetAmounts;
         final String paymentUrl = ((DonateUi)this.walletTopUpAmount$delegate.getValue()).paymentUrl;
         if (paymentUrl != null) {
            final NavController navigator = this.navigator;
            final StringBuilder walletTopUpAmount = new StringBuilder();
            walletTopUpAmount.append("payment-webview/");
            // URLEncoder escapes slashes, colons and query characters, so a value like a/b?c=1
            // becomes a%2Fb%3Fc%3D1 and stays one route segment. Spaces become plus signs.
            walletTopUpAmount.append(URLEncoder.encode(paymentUrl, "UTF-8"));
            // Navigation comes before the clear. If navigate throws, the URL stays set and the
            // clear is skipped.
            navigator.navigate(walletTopUpAmount.toString());
            // Clear the consumed payment URL so the navigation happens only once.
            final MutableStateFlow onTipClick = this.viewModel.onTipClick;
            Object o2;
            do {
               o2 = onTipClick.getValue();
            } while (!onTipClick.compareAndSet(o2, DonateUi.copy$default((DonateUi)o2, false, null, 0L, 0, 0L, false, null, null, null, 255)));
         }
         return e0_2.a;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as UnsupportedEncodingException without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type parameter is unchecked, so the original exception is thrown as is and
      // the declared RuntimeException return is never reached.
      throw (T) thrown;
   }
}
