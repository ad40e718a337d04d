/*
 * Defers one call to DonationScreenKt.PaymentOption. The constructor captures every argument, and
 * invoke replays them with the Composer it receives and a recomputed changed mask. The captured
 * values are never modified, so each invoke call draws PaymentOption again with the same icon,
 * texts, flags, tap count and expand callback.
 */
package app.donate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import v5.e0_2;

public final class ActionButtonContent implements Function2 {
   public final androidx.compose.ui.graphics.vector.ImageVector icon;
   public final String title;
   public final boolean enabled;
   public final String subtitle;
   public final long supportTapCount;
   public final boolean sponsorsExpanded;
   public final boolean isFDroidFlavor;
   public final Function0 onSponsorsExpandedChange;
   /**
    * Change mask as the caller supplied it; it is read only in invoke.
    */
   public final int changed;

   public ActionButtonContent(androidx.compose.ui.graphics.vector.ImageVector icon, String title, boolean enabled, String subtitle, long supportTapCount, boolean sponsorsExpanded, boolean isFDroidFlavor, Function0 onSponsorsExpandedChange, int changed) {
      this.icon = icon;
      this.title = title;
      this.enabled = enabled;
      this.subtitle = subtitle;
      this.supportTapCount = supportTapCount;
      this.sponsorsExpanded = sponsorsExpanded;
      this.isFDroidFlavor = isFDroidFlavor;
      this.onSponsorsExpandedChange = onSponsorsExpandedChange;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p0, Object flag) {
      Composer composer = (Composer)p0;
      // The stored mask has its lowest bit set before it goes through d0.m_2.w. The second
      // argument of invoke is ignored.
      int changedFlags = d0.m_2.w(this.changed | 1);
      DonationScreenKt.PaymentOption(this.icon, this.title, this.enabled, this.subtitle, this.supportTapCount, this.sponsorsExpanded, this.isFDroidFlavor, this.onSponsorsExpandedChange, composer, changedFlags);
      return e0_2.a;
   }
}
