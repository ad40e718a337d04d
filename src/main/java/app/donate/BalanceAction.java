/*
 * Click action over a wallet balance whose behavior depends on which constructor built it. Variant
 * 0 reports the balance as text to its callback, and variant 1 selects the wallet payment method
 * when the balance is high enough. Both constructors take the same two values, and only their
 * order sets the variant.
 */
package app.donate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import v5.e0_2;

public final class BalanceAction implements Function0 {
   public final int variant;
   public final long walletBalance;
   public final Function1 callback;

   public BalanceAction(Function1 onPayFromBalanceClick, long walletBalance) {
      this.variant = 0;
      this.callback = onPayFromBalanceClick;
      this.walletBalance = walletBalance;
   }

   public BalanceAction(long walletBalance, Function1 onPaymentMethodSelected) {
      this.variant = 1;
      this.walletBalance = walletBalance;
      this.callback = onPaymentMethodSelected;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            Function1 callback = this.callback;
            // The balance becomes plain decimal text, for example 2500 becomes "2500", with no
            // formatting or units added.
            String currentWalletBalance = String.valueOf(this.walletBalance);
            callback.invoke(currentWalletBalance);
            return e0_2.a;
         // Every variant other than 0 lands here. A balance of 999 leaves the selection untouched,
         // and 1000 or more selects Wallet.
         default:
            long balance = this.walletBalance;
            // Paying from the wallet needs a balance of at least 1000.
            if (balance >= 1000) {
               PaymentMethod paymentMethod = PaymentMethod.Wallet;
               this.callback.invoke(paymentMethod);
            }
            return e0_2.a;
      }
   }
}
