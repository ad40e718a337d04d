/*
 * Deferred call to DonationScreenKt.ToolSection carrying the whole card-entry and payment-method
 * state. That state is the card number, expiry, CVV and save-card values with their change
 * callbacks, the selected method with its callback, the wallet balance, the loading flag, the pay
 * action and the enabled flag. invoke replays all of it with the Composer it receives.
 */
package app.donate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import v5.e0_2;

public final class PaymentScreenContent implements Function2 {
   public final String cardNumber;
   public final Function1 onCardNumberChange;
   public final String expiry;
   public final Function1 onExpiryChange;
   public final String cvv;
   public final Function1 onCvvChange;
   public final boolean saveCard;
   public final Function1 onSaveCardChange;
   public final PaymentMethod paymentMethod;
   public final Function1 onPaymentMethodChange;
   public final long walletBalance;
   public final boolean isLoading;
   public final Function0 onPayClick;
   public final boolean enabled;
   /**
    * Second Compose mask, the only mask value this holder keeps.
    */
   public final int changed1;

   /**
    * The changed argument is accepted but not assigned to any field. Only changed1 is kept.
    */
   public PaymentScreenContent(String cardNumber, Function1 onCardNumberChange, String expiry, Function1 onExpiryChange, String cvv, Function1 onCvvChange, boolean saveCard, Function1 onSaveCardChange, PaymentMethod paymentMethod, Function1 onPaymentMethodChange, long walletBalance, boolean isLoading, Function0 onPayClick, boolean enabled, int changed, int changed1) {
      this.cardNumber = cardNumber;
      this.onCardNumberChange = onCardNumberChange;
      this.expiry = expiry;
      this.onExpiryChange = onExpiryChange;
      this.cvv = cvv;
      this.onCvvChange = onCvvChange;
      this.saveCard = saveCard;
      this.onSaveCardChange = onSaveCardChange;
      this.paymentMethod = paymentMethod;
      this.onPaymentMethodChange = onPaymentMethodChange;
      this.walletBalance = walletBalance;
      this.isLoading = isLoading;
      this.onPayClick = onPayClick;
      this.enabled = enabled;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object p0, Object flag) {
      Composer composer = (Composer)p0;
      // The first mask is a fixed constant passed through d0.m_2.w, not a stored value. The second
      // comes from changed1 as stored, with no bit forced on, unlike the other holders in this
      // package.
      int changedFlags = d0.m_2.w(818089009);
      int changedFlags1 = d0.m_2.w(this.changed1);
      DonationScreenKt.ToolSection(this.cardNumber, this.onCardNumberChange, this.expiry, this.onExpiryChange, this.cvv, this.onCvvChange, this.saveCard, this.onSaveCardChange, this.paymentMethod, this.onPaymentMethodChange, this.walletBalance, this.isLoading, this.onPayClick, this.enabled, composer, changedFlags, changedFlags1);
      return e0_2.a;
   }
}
