/*
 * Checkbox that can tint its button from theme colors. setUseMaterialThemeColors either applies a
 * four-state tint list or clears the tint. onAttachedToWindow reapplies the theme tint when the
 * flag is on but no tint is set. The tint list is built lazily from three resolved theme colors
 * and cached in buttonTintList, so later calls reuse it.
 */
package ui.checkbox;

import app.ui.UiSupport;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.H_2;

public final class MaterialCheckBox extends H_2 {

   // Enabled/disabled combined with checked/unchecked, in the order of the colors built below.
   public static final int[][] CHECKED_STATES = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
   /**
    * Cache for the theme tint list; once filled, it is never rebuilt.
    */
   public ColorStateList buttonTintList;
   public boolean useMaterialThemeColors;

   private ColorStateList getMaterialThemeColorsTintList() {
      if (this.buttonTintList == null) {
         // colors[i] pairs with CHECKED_STATES[i]. The factor is 1.0 for enabled checked, 0.54 for
         // enabled unchecked and 0.38 for both disabled states, and each color is combined with
         // the surface color by UiSupport.scaleColorAlpha.
         int[] colors = new int[4];
         int colorPrimary = UiSupport.resolveColorAttr(2130968851, this);
         int colorControlActivated = UiSupport.resolveColorAttr(2130968871, this);
         int colorSurface = UiSupport.resolveColorAttr(2130968894, this);
         colors[0] = UiSupport.scaleColorAlpha(1.0F, colorSurface, colorPrimary);
         colors[1] = UiSupport.scaleColorAlpha(0.54F, colorSurface, colorControlActivated);
         colors[2] = UiSupport.scaleColorAlpha(0.38F, colorSurface, colorControlActivated);
         colors[3] = UiSupport.scaleColorAlpha(0.38F, colorSurface, colorControlActivated);
         this.buttonTintList = new ColorStateList(CHECKED_STATES, colors);
      }

      return this.buttonTintList;
   }

   public MaterialCheckBox(Context ctx, AttributeSet attrs) {
      super((Context)ctx, (AttributeSet)attrs);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Restores the theme tint when the flag is on but no tint is present, for example after the
      // tint was removed. A tint that is already set is left alone.
      if (this.useMaterialThemeColors && this.getButtonTintList() == null) {
         this.setUseMaterialThemeColors(true);
      }
   }

   public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
      this.useMaterialThemeColors = useMaterialThemeColors;
      if (useMaterialThemeColors) {
         this.setButtonTintList(this.getMaterialThemeColorsTintList());
      } else {
         // Turning the flag off removes any tint, including one set elsewhere. The cached list is
         // kept for a later re-enable.
         this.setButtonTintList(null);
      }
   }
}
