/*
 * Deferred call to DonationScreenKt.SubmitButton with a label, a checked flag, a click action and
 * an enabled flag, replayed with each Composer passed to invoke.
 */
package app.donate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import v5.e0_2;

public final class ToggleContent implements Function2 {
   public final String label;
   public final boolean checked;
   public final Function0 onClick;
   public final boolean enabled;
   public final int changed;

   public ToggleContent(String label, boolean checked, Function0 onClick, boolean enabled, int changed) {
      this.label = label;
      this.checked = checked;
      this.onClick = onClick;
      this.enabled = enabled;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p0, Object flag) {
      Composer composer = (Composer)p0;
      // The stored mask has its lowest bit set before it goes through d0.m_2.w.
      int changedFlags = d0.m_2.w(this.changed | 1);
      DonationScreenKt.SubmitButton(this.label, this.checked, this.onClick, this.enabled, composer, changedFlags);
      return e0_2.a;
   }
}
