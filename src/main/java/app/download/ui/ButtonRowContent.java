/*
 * Content lambda that lays out a Button with fixed padding and a remembered content callback. The
 * callback is a ListItemsContent built from the captured state, enabled flag and NavController,
 * and it is rebuilt only when one of those three inputs changes.
 */
package app.download.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import app.core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import app.player.ButtonKt;

public final class ButtonRowContent implements Function2 {
   public final MutableState state;
   public final boolean btnEnabled;
   public final NavController navigator;

   public ButtonRowContent(MutableState state, NavController navigator, boolean btnEnabled) {
      this.state = state;
      this.btnEnabled = btnEnabled;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object obj, Object changed) {
      Composer composer = (Composer)obj;
      // The whole body is skipped when the low two bits of changed equal 2 and the composer
      // reports that skipping is allowed.
      if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         float horizontal = 16;
         // The first and third values share horizontal (16), and the object is passed as the
         // Button's third argument.
         androidx.compose.foundation.layout.o0_2 contentPadding = new androidx.compose.foundation.layout.o0_2(horizontal, 4, horizontal, 40);
         composer.startReplaceGroup(-74446859);
         MutableState currentState = this.state;
         boolean stateChanged = composer.changed(currentState);
         boolean enabled = this.btnEnabled;
         boolean inputsChanged = stateChanged | composer.changed(enabled);
         NavController nav = this.navigator;
         // The three checks are combined with a non-short-circuit OR, so every one of them runs.
         // invalid is true if the state, the flag or the NavController instance differs from the
         // last composition.
         boolean invalid = inputsChanged | composer.changedInstance(nav);
         Object remembered = composer.rememberedValue();
         // A new ListItemsContent of kind 0 is stored when an input changed or nothing was
         // remembered yet; otherwise the cached instance is reused.
         if (invalid || remembered == ComposerEmpty.EMPTY) {
            remembered = new ListItemsContent(currentState, enabled, nav, 0);
            composer.updateRememberedValue(remembered);
         }

         Function1 content = (Function1)remembered;
         // This must pair with the startReplaceGroup above before the Button call is emitted.
         composer.endReplaceGroup();
         ButtonKt.Button(null, null, contentPadding, null, null, null, false, null, content, composer, 384, 507);
      }

      return Unit.INSTANCE;
   }
}
