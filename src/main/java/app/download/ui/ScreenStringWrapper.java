/*
 * Restart lambda for composables that take only a string. kind chooses CommentItem.SectionHeader
 * (0), CommentItem.TagChip (1), ProfileLoginScreenKt.SectionTitle (2), ProfileScreensKt.PlainText
 * (3) or TicketScreensKtKt.StatusChip (any other value). Each call gets the stored text and a
 * fixed flag constant.
 */
package app.download.ui;

import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.core.Unit;
import kotlin.jvm.functions.Function2;
import app.login.ProfileLoginScreenKt;
import app.support.ui.TicketScreensKtKt;
import top.valromex.donghova.features.profile.presentation.ProfileScreensKt;

public final class ScreenStringWrapper implements Function2 {
   public final int kind;
   public final String text;

   /**
    * The middle int is not stored and no mask is kept, so the flags depend only on kind.
    */
   public ScreenStringWrapper(String text, int unused, int kind) {
      this.kind = kind;
      this.text = text;
   }

   @Override
   public final Object invoke(Object obj, Object changed) {
      Object result;
      int startRestartGroup;
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)obj;
            ((Number)changed).intValue();
            // Kinds 0 and 1 and the default branch pass updateChangedFlags(1).
            startRestartGroup = ComposeUtils.updateChangedFlags(1);
            String value = this.text;
            CommentItem.SectionHeader(value, composer, startRestartGroup);
            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            Composer composer = (Composer)obj;
            ((Number)changed).intValue();
            startRestartGroup = ComposeUtils.updateChangedFlags(1);
            String value = this.text;
            CommentItem.TagChip(value, composer, startRestartGroup);
            result = Unit.INSTANCE;
            break;
         }
         case 2: {
            Composer composer = (Composer)obj;
            ((Number)changed).intValue();
            // Kinds 2 and 3 pass updateChangedFlags(7) rather than 1. Changing either constant
            // changes the incoming flags the called composable receives.
            startRestartGroup = ComposeUtils.updateChangedFlags(7);
            String value = this.text;
            ProfileLoginScreenKt.SectionTitle(value, composer, startRestartGroup);
            result = Unit.INSTANCE;
            break;
         }
         case 3: {
            Composer composer = (Composer)obj;
            ((Number)changed).intValue();
            startRestartGroup = ComposeUtils.updateChangedFlags(7);
            String value = this.text;
            ProfileScreensKt.PlainText(value, composer, startRestartGroup);
            result = Unit.INSTANCE;
            break;
         }
         // Any kind above 3, or any negative kind, falls through to StatusChip.
         default: {
            Composer composer = (Composer)obj;
            ((Number)changed).intValue();
            startRestartGroup = ComposeUtils.updateChangedFlags(1);
            String value = this.text;
            TicketScreensKtKt.StatusChip(value, composer, startRestartGroup);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
