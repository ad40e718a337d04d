/*
 * Deferred call to DonationScreenKt.SummaryCard that stores an index, a wallet balance and a
 * pending-invoice flag, and replays them whenever invoke receives a Composer.
 */
package app.donate;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import v5.e0_2;

public final class BalanceRowContent implements Function2 {
   public final int index;
   public final long walletBalance;
   public final boolean hasPendingInvoice;
   public final int changed;

   /**
    * The constructor takes changed second, ahead of the balance, which is not the order the fields
    * are declared in.
    */
   public BalanceRowContent(int index, int changed, long walletBalance, boolean hasPendingInvoice) {
      this.index = index;
      this.walletBalance = walletBalance;
      this.hasPendingInvoice = hasPendingInvoice;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p0, Object flag) {
      Composer composer = (Composer)p0;
      int changedFlags = d0.m_2.w(this.changed | 1);
      DonationScreenKt.SummaryCard(this.index, this.walletBalance, this.hasPendingInvoice, composer, changedFlags);
      return e0_2.a;
   }
}
