/*
 * Deferred call to DonationScreenKt.InputField. The constructor captures the label, value, change
 * callback, display options, length limit and the two Compose masks, and invoke replays them with
 * the Composer it is given.
 */
package app.donate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import v5.e0_2;

public final class FieldContent implements Function2 {
   public final String label;
   public final Function1 onValueChange;
   public final String value;
   public final boolean isPassword;
   public final boolean isPrimary;
   /**
    * Passed through as given, with no length check made here.
    */
   public final int maxLength;
   public final float currentTime;
   public final boolean enabled;
   public final int changed;
   public final int defaults;

   public FieldContent(String label, Function1 onValueChange, String value, boolean isPassword, boolean isPrimary, int maxLength, float currentTime, boolean enabled, int changed, int defaults) {
      this.label = label;
      this.onValueChange = onValueChange;
      this.value = value;
      this.isPassword = isPassword;
      this.isPrimary = isPrimary;
      this.maxLength = maxLength;
      this.currentTime = currentTime;
      this.enabled = enabled;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object p0, Object flag) {
      Composer composer = (Composer)p0;
      // Only changed is recomputed, with its lowest bit set, through d0.m_2.w. defaults is passed
      // through as stored.
      int changedFlags = d0.m_2.w(this.changed | 1);
      DonationScreenKt.InputField(this.label, this.onValueChange, this.value, this.isPassword, this.isPrimary, this.maxLength, this.currentTime, this.enabled, composer, changedFlags, this.defaults);
      return e0_2.a;
   }
}
