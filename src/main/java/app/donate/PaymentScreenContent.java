package app.donate;

import O5.a_2;
import O5.l_2;
import O5.p_2;

import d0.v_2;

import v5.e0_2;

/**
 * Captures every argument of one DonationScreenKt.ToolSection call so the call can run later with
 * a composer.
 */
public final class PaymentScreenContent implements p_2 {
   public final String cardNumber;
   public final l_2 onCardNumberChange;
   public final String expiry;
   public final l_2 onExpiryChange;
   public final String cvv;
   public final l_2 onCvvChange;
   public final boolean saveCard;
   public final l_2 onSaveCardChange;
   public final PaymentMethod paymentMethod;
   public final l_2 onPaymentMethodChange;
   public final long walletBalance;
   public final boolean isLoading;
   public final a_2 onPayClick;
   public final boolean enabled;
   public final int changed1;

   public PaymentScreenContent(String cardNumber, l_2 onCardNumberChange, String expiry, l_2 onExpiryChange, String cvv, l_2 onCvvChange, boolean saveCard, l_2 onSaveCardChange, PaymentMethod paymentMethod, l_2 onPaymentMethodChange, long walletBalance, boolean isLoading, a_2 onPayClick, boolean enabled, int changed, int changed1) {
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
      // The first argument must be the composer. The second argument is ignored.
      v_2 composer = (v_2)p0;
      int changedFlags = d0.m_2.w(818089009);
      int changedFlags1 = d0.m_2.w(this.changed1);
      // Arguments go through in constructor order, followed by the composer and the two flag
      // words.
      DonationScreenKt.ToolSection(this.cardNumber, this.onCardNumberChange, this.expiry, this.onExpiryChange, this.cvv, this.onCvvChange, this.saveCard, this.onSaveCardChange, this.paymentMethod, this.onPaymentMethodChange, this.walletBalance, this.isLoading, this.onPayClick, this.enabled, composer, changedFlags, changedFlags1);
      return e0_2.a;
   }
}
