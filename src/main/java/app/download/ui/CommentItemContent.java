/*
 * Restart lambda that replays CommentItem.CommentCard with the captured comment, three flags,
 * click and reply callbacks and CaptchaController. It holds two ints: mask feeds the changed
 * flags, and mask2 is passed through as the final argument.
 */
package app.download.ui;

import app.auth.repo.CaptchaController;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import top.valromex.donghova.features.comments.data.CommentDto;

public final class CommentItemContent implements Function2 {
   public final CommentDto comment;
   public final boolean flag1;
   public final boolean flag2;
   public final boolean flag3;
   public final Function0 onClick;
   public final Function2 onReply;
   public final CaptchaController viewModel;
   public final int mask;
   public final int mask2;

   public CommentItemContent(CommentDto comment, boolean flag1, boolean flag2, boolean flag3, Function0 onClick, Function2 onReply, CaptchaController viewModel, int mask, int mask2) {
      this.comment = comment;
      this.flag1 = flag1;
      this.flag2 = flag2;
      this.flag3 = flag3;
      this.onClick = onClick;
      this.onReply = onReply;
      this.viewModel = viewModel;
      this.mask = mask;
      this.mask2 = mask2;
   }

   @Override
   public final Object invoke(Object obj, Object changed) {
      Object result;
      Composer composer = (Composer)obj;
      ((Number)changed).intValue();
      // The changed argument is unboxed and dropped. The flags are rebuilt from mask with bit 1
      // set, so a mask of 0 still yields updateChangedFlags(1).
      int startRestartGroup = ComposeUtils.updateChangedFlags(1 | this.mask);
      CaptchaController controller = this.viewModel;
      // mask2 reaches CommentCard untouched as its last int argument.
      int defaults = this.mask2;
      CommentItem.CommentCard(this.comment, this.flag1, this.flag2, this.flag3, this.onClick, this.onReply, controller, composer, startRestartGroup, defaults);
      result = Unit.INSTANCE;
      return result;
   }
}
