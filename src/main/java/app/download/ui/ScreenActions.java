/*
 * Binds a boolean and a no-argument action to one of six small composables and renders that
 * composable when given a Composer; kind, taken from the constructor's width argument, selects
 * which one.
 */
package app.download.ui;

import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.hints.HintComposables;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.support.ui.TicketScreensKt;
import top.valromex.donghova.features.profile.presentation.ProfileComposables;

public final class ScreenActions implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Function0 action;

    public ScreenActions(boolean variable, Function0 display, int paint, int width){
        this.kind = width;
        this.flag = variable;
        this.action = display;
    }

    @Override
    public final Object invoke(Object content, Object paint) {
        int kind = this.kind;
        // The Composer cast happens before dispatch, so a wrong first argument fails for every
        // kind.
        Composer  composer = (Composer) content;
        ((Number) paint).intValue();
        boolean flag = this.flag;
        // Kinds 0 to 4 each call a different composable with changed flags derived from 1; every
        // other value, negatives included, calls showSubmitButton with flags derived from 7.
        switch (kind) {
            case 0:
                CommentItem.OptionCard$lambda$5(flag, this.action, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                HintComposables.showHint(flag, this.action, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ProfileComposables.LoginSection$lambda$0(flag, this.action, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ProfileComposables.LogoutButton$lambda$0(flag, this.action, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ProfileComposables.ThemeIcon$lambda$2(flag, this.action, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                TicketScreensKt.showSubmitButton(flag, this.action, composer, ComposeUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
