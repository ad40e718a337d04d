/*
 * Restart lambda for composables that take a string, a boolean and an int. kind picks
 * CommentItem.SectionTitle (0), CommentItem.SectionLabel (1), DonationScreenKt.SectionTitle (2) or
 * ProfileScreensKt.NumberedItem (any other value). The first three use value as a changed mask,
 * and the last passes it to NumberedItem as its leading argument.
 */
package app.download.ui;

import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.core.Unit;
import app.donate.DonationScreenKt;
import kotlin.jvm.functions.Function2;
import top.valromex.donghova.features.profile.presentation.ProfileScreensKt;

public final class ScreenActionWrapper implements Function2 {
   public final int kind;
   public final String text;
   public final boolean flag;
   public final int value;

   /**
    * The caller chooses kind here, so passing 3 or more through this constructor also reaches the
    * NumberedItem branch.
    */
   public ScreenActionWrapper(String text, boolean flag, int value, int kind) {
      this.kind = kind;
      this.text = text;
      this.flag = flag;
      this.value = value;
   }

   /**
    * This constructor always sets kind 3, and its fourth argument is ignored.
    */
   public ScreenActionWrapper(int value, String text, boolean flag, int unused) {
      this.kind = 3;
      this.value = value;
      this.text = text;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object obj, Object changed) {
      Object result;
      int startRestartGroup;
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)obj;
            ((Number)changed).intValue();
            // For example, a value of 4 gives updateChangedFlags(5). Cases 1 and 2 build their
            // flags the same way.
            startRestartGroup = ComposeUtils.updateChangedFlags(1 | this.value);
            String title = this.text;
            boolean enabled = this.flag;
            CommentItem.SectionTitle(title, enabled, composer, startRestartGroup);
            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            Composer composer = (Composer)obj;
            ((Number)changed).intValue();
            startRestartGroup = ComposeUtils.updateChangedFlags(1 | this.value);
            String title = this.text;
            boolean enabled = this.flag;
            CommentItem.SectionLabel(title, enabled, composer, startRestartGroup);
            result = Unit.INSTANCE;
            break;
         }
         case 2: {
            Composer composer = (Composer)obj;
            ((Number)changed).intValue();
            startRestartGroup = ComposeUtils.updateChangedFlags(1 | this.value);
            String title = this.text;
            boolean enabled = this.flag;
            DonationScreenKt.SectionTitle(title, enabled, composer, startRestartGroup);
            result = Unit.INSTANCE;
            break;
         }
         default: {
            Composer composer = (Composer)obj;
            ((Number)changed).intValue();
            // value is not mixed into the flags here; it is passed to NumberedItem as its first
            // argument.
            startRestartGroup = ComposeUtils.updateChangedFlags(1);
            String title = this.text;
            boolean enabled = this.flag;
            ProfileScreensKt.NumberedItem(this.value, title, enabled, composer, startRestartGroup);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
