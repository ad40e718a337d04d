package app.donate;

import O5.l_2;
import O5.p_2;

import d0.v_2;

import v5.e0_2;

/**
 * Captures the arguments of one DonationScreenKt.InputField call so the call can run later with a
 * composer.
 */
public final class FieldContent implements p_2 {
   public final String label;
   public final l_2 onValueChange;
   public final String value;
   public final boolean isPassword;
   public final boolean isPrimary;
   public final int maxLength;
   public final float currentTime;
   public final boolean enabled;
   public final int changed;
   public final int defaults;

   public FieldContent(String label, l_2 onValueChange, String value, boolean isPassword, boolean isPrimary, int maxLength, float currentTime, boolean enabled, int changed, int defaults) {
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
      v_2 composer = (v_2)p0;
      // Only changed gets bit 0 set, e.g. 8 becomes 9. The defaults value passes through unchanged
      // as the last argument.
      int changedFlags = d0.m_2.w(this.changed | 1);
      DonationScreenKt.InputField(this.label, this.onValueChange, this.value, this.isPassword, this.isPrimary, this.maxLength, this.currentTime, this.enabled, composer, changedFlags, this.defaults);
      return e0_2.a;
   }
}
