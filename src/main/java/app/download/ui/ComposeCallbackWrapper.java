/*
 * Restart lambda whose constructor fixes its kind. The InfoRowList form (kind 0) replays
 * CommentItem.showKeyValueRows, and the Function1 form (kind 1) replays
 * ProfileScreen.AccountTabRow. callback is stored as Object and cast back per kind.
 */
package app.download.ui;

import app.collections.InfoRowList;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import top.valromex.donghova.features.profile.presentation.ProfileScreen;

public final class ComposeCallbackWrapper implements Function2 {
   public final int kind;
   public final Object callback;
   public final boolean flag;
   public final int value;

   /**
    * For kind 0, value serves only as the mask for the changed flags.
    */
   public ComposeCallbackWrapper(InfoRowList callback, boolean flag, int value) {
      this.kind = 0;
      this.callback = callback;
      this.flag = flag;
      this.value = value;
   }

   /**
    * For kind 1, value becomes AccountTabRow's first argument and the second int is dropped.
    */
   public ComposeCallbackWrapper(int value, int unused, boolean flag, Function1 callback) {
      this.kind = 1;
      this.value = value;
      this.callback = callback;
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
            // value doubles as the mask here, so a value of 6 gives updateChangedFlags(7).
            startRestartGroup = ComposeUtils.updateChangedFlags(1 | this.value);
            CommentItem.showKeyValueRows((InfoRowList)this.callback, this.flag, composer, startRestartGroup);
            result = Unit.INSTANCE;
            break;
         }
         default: {
            Composer composer = (Composer)obj;
            ((Number)changed).intValue();
            // This branch uses the fixed constant 49, because value is a data argument in this
            // form and not a mask.
            startRestartGroup = ComposeUtils.updateChangedFlags(49);
            Function1 onSelect = (Function1)this.callback;
            boolean selected = this.flag;
            ProfileScreen.AccountTabRow(this.value, onSelect, selected, composer, startRestartGroup);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
