/*
 * Restart lambda that replays CommentItem.VersionSwitch with the two flags and the action captured
 * at construction, so Compose can rerun that call by itself.
 */
package app.download.ui;

import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionWrapper implements Function2 {
   public final boolean flag1;
   public final boolean flag2;
   public final Function0 action;
   public final int mask;

   public ActionWrapper(boolean flag1, boolean flag2, Function0 action, int mask) {
      this.flag1 = flag1;
      this.flag2 = flag2;
      this.action = action;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object obj, Object changed) {
      Object result;
      Composer composer = (Composer)obj;
      ((Number)changed).intValue();
      // The incoming changed value is unboxed but not used; the flags come from the stored mask
      // with bit 1 ORed in, so a mask of 6 gives updateChangedFlags(7).
      int startRestartGroup = ComposeUtils.updateChangedFlags(1 | this.mask);
      boolean first = this.flag1;
      boolean second = this.flag2;
      Function0 onToggle = this.action;
      CommentItem.VersionSwitch(first, second, onToggle, composer, startRestartGroup);
      result = Unit.INSTANCE;
      return result;
   }
}
