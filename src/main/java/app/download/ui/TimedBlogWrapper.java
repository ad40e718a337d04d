/*
 * Restart lambda that replays one of two composables taking a label, a long timestamp and an
 * ImageVector, chosen by the kind passed to the constructor. Both branches build their changed
 * flags from the stored mask in the same way, so they differ only in the function called.
 */
package app.download.ui;

import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.core.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import top.valromex.donghova.features.profile.presentation.ProfileScreen;

/**
 * Restart lambda for a label with a timestamp and icon. Kind 0 draws labelChip, and any other kind
 * draws StatusMessage. The field named navigator holds the ImageVector.
 */
public final class TimedBlogWrapper implements Function2 {
   public final int kind;
   public final String text;
   public final long timestamp;
   public final ImageVector navigator;
   /**
    * Combined with 1 to build the flags passed on. It is not taken from invoke's changed argument,
    * which is unboxed and discarded.
    */
   public final int mask;

   public TimedBlogWrapper(String text, long timestamp, ImageVector navigator, int mask, int kind) {
      this.kind = kind;
      this.text = text;
      this.timestamp = timestamp;
      this.navigator = navigator;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object obj, Object changed) {
      Object result;
      int startRestartGroup;
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)obj;
            ((Number)changed).intValue();
            // For example, mask 0 gives updateChangedFlags(1) and mask 8 gives
            // updateChangedFlags(9).
            startRestartGroup = ComposeUtils.updateChangedFlags(1 | this.mask);
            String label = this.text;
            long time = this.timestamp;
            ImageVector icon = this.navigator;
            CommentItem.labelChip(label, time, icon, composer, startRestartGroup);
            result = Unit.INSTANCE;
            break;
         }
         default: {
            Composer composer = (Composer)obj;
            ((Number)changed).intValue();
            startRestartGroup = ComposeUtils.updateChangedFlags(1 | this.mask);
            String label = this.text;
            long time = this.timestamp;
            ImageVector icon = this.navigator;
            // StatusMessage is reached by every kind other than 0, negative kinds included.
            ProfileScreen.StatusMessage(label, time, icon, composer, startRestartGroup);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
