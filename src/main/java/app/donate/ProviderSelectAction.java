/*
 * Selection action that hands one fixed value to onSelected, chosen by the index given at
 * construction.
 */
package app.donate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import player.VideoProvider;

import v5.e0_2;

public final class ProviderSelectAction implements Function0 {
   public final int index;
   public final Function1 onSelected;

   public ProviderSelectAction(final int index, final Function1 onSelected) {
      this.index = index;
      this.onSelected = onSelected;
   }

   @Override
   public final Object invoke() {
      // Index 0 passes PaymentMethod.Gateway and index 1 passes VideoProvider.MX. Every other
      // index, negative ones included, passes VideoProvider.VLC, so for example index 5 selects
      // VLC.
      switch (this.index) {
         case 0:
            final Function1 onSelected = this.onSelected;
            final PaymentMethod gateway = PaymentMethod.Gateway;
            onSelected.invoke(gateway);
            break;
         case 1:
            final Function1 onSelected2 = this.onSelected;
            final VideoProvider mx = VideoProvider.MX;
            onSelected2.invoke(mx);
            break;
         default:
            final Function1 onSelected3 = this.onSelected;
            final VideoProvider vlc = VideoProvider.VLC;
            onSelected3.invoke(vlc);
            break;
      }
      return e0_2.a;
   }
}
