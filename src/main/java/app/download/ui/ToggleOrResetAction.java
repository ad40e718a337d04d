/*
 * Click action built by one of two constructors. The Function0 and MutableState form runs a
 * callback or flips a boolean state. The LoginViewModel and StateRef form asks the view model for
 * a login OTP and hands it a PlayerSyncLambda over the StateRef.
 */
package app.download.ui;

import app.compose.runtime.MutableState;
import app.compose.runtime.StateRef;
import app.core.Unit;
import kotlin.jvm.functions.Function0;
import app.login.LoginViewModel;
import app.watching.PlayerSyncLambda;

/**
 * Click action whose kind is fixed by the constructor. Kind 0 delegates or toggles. Kind 1 calls
 * requestLoginOtp with mode "reset" when flag is true, and null otherwise.
 */
public final class ToggleOrResetAction implements Function0 {
   public final int kind;
   /**
    * Holds a Function0 for kind 0 and a LoginViewModel for kind 1, and invoke casts it back by
    * kind.
    */
   public final Object action;
   public final boolean flag;
   public final MutableState state;

   public ToggleOrResetAction(boolean flag, Function0 action, MutableState state) {
      this.kind = 0;
      this.flag = flag;
      this.action = action;
      this.state = state;
   }

   public ToggleOrResetAction(LoginViewModel action, boolean flag, StateRef state) {
      this.kind = 1;
      this.action = action;
      this.flag = flag;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0:
            // When flag is true only the callback runs and the state is left untouched.
            if (this.flag) {
               ((Function0)this.action).invoke();
            } else {
               MutableState toggled = this.state;
               // XOR with true flips the stored Boolean, so false becomes true and true becomes
               // false. A null value throws on unboxing.
               toggled.setValue(((Boolean)toggled.getValue()).booleanValue() ^ true);
            }

            result = Unit.INSTANCE;
            break;
         default:
            LoginViewModel viewModel = (LoginViewModel)this.action;
            String mode = "reset";
            if (!this.flag) {
               mode = null;
            }

            // The lambda wraps the StateRef with kind 3 and is passed as requestLoginOtp's second
            // argument.
            PlayerSyncLambda callback = new PlayerSyncLambda((StateRef)this.state, 3);
            viewModel.requestLoginOtp(mode, (kotlin.jvm.functions.Function1)callback);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
