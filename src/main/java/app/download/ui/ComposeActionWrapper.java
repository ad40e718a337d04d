/*
 * Restart lambda shared by three composables that each take a target, two booleans and one more
 * value. The kind set in the constructor picks CommentItem.ChapterHeader (0),
 * BrowseScreenKt.FilterChip (1) or ProfileComposables.ProfileCard (any other value), and target
 * and handler are cast to the types that call needs.
 */
package app.download.ui;

import anime.browse.BrowseScreenKt;
import anime.browse.TypeFilter;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.core.Unit;
import app.anime.model.EpisodeItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.session.SessionState;
import top.valromex.donghova.features.profile.presentation.ProfileComposables;

public final class ComposeActionWrapper implements Function2 {
   public final int kind;
   /**
    * target and handler are kept as Object. If kind does not match their real types, invoke fails
    * with a ClassCastException.
    */
   public final Object target;
   public final boolean flag1;
   public final boolean flag2;
   public final Object handler;

   /**
    * The fifth constructor argument is not stored, so every branch builds its flags from the
    * constant 1.
    */
   public ComposeActionWrapper(Object target, boolean flag1, boolean flag2, Object handler, int unused, int kind) {
      this.kind = kind;
      this.target = target;
      this.flag1 = flag1;
      this.flag2 = flag2;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object obj, Object changed) {
      Object result;
      int startRestartGroup;
      switch (this.kind) {
         case 0 -> {
            Composer composer = (Composer)obj;
            ((Number)changed).intValue();
            startRestartGroup = ComposeUtils.updateChangedFlags(1);
            boolean secondFlag = this.flag2;
            Function0 onClick = (Function0)this.handler;
            CommentItem.ChapterHeader((EpisodeItem)this.target, this.flag1, secondFlag, onClick, composer, startRestartGroup);
            result = Unit.INSTANCE;
         }
         case 1 -> {
            Composer composer = (Composer)obj;
            ((Number)changed).intValue();
            startRestartGroup = ComposeUtils.updateChangedFlags(1);
            boolean secondFlag = this.flag2;
            Function0 onClick = (Function0)this.handler;
            BrowseScreenKt.FilterChip((TypeFilter)this.target, this.flag1, secondFlag, onClick, composer, startRestartGroup);
            result = Unit.INSTANCE;
         }
         // Any kind other than 0 or 1 lands here. In this branch handler must be an Integer or
         // null, and target must be a SessionState.
         default -> {
            Composer composer = (Composer)obj;
            ((Number)changed).intValue();
            startRestartGroup = ComposeUtils.updateChangedFlags(1);
            boolean secondFlag = this.flag2;
            Integer value = (Integer)this.handler;
            ProfileComposables.ProfileCard((SessionState)this.target, this.flag1, secondFlag, value, composer, startRestartGroup);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
