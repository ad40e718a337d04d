package app.collections;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import top.valromex.donghova.features.profile.presentation.FaqViewModel;
import top.valromex.donghova.features.profile.presentation.ProfileSessionsViewModel;
import top.valromex.donghova.features.profile.presentation.ProfileViewModel3;

/**
 * A remembered callback: kind 9 sets the player sheet's drag offset back to 0 (the drag's cancel);
 * of the profile pages, kind 15 is the tab's theme switch, 16 the sessions page's sign-out of every
 * other device, 17 the FAQ's retry.
 */
public final class n_2 implements Function0<Unit> {
    private final int kind;
    private final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 9:
                ((MutableFloatState) target).setFloatValue(0f);
                break;
            case 15:
                ((ProfileViewModel3) target).toggleTheme();
                break;
            case 16:
                ((ProfileSessionsViewModel) target).revokeAllSessions();
                break;
            case 17:
                ((FaqViewModel) target).fetchFaqs();
                break;
            default:
                throw new IllegalArgumentException("callback kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
