/*
 * Composable content that passes a padding value and a remembered content function to B.c_2.a. The
 * function is a MultiActionCallback built from the captured state and ProfileSessionsViewModel,
 * and it is rebuilt only when either input changes.
 */
package top.valromex.donghova.features.profile.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubmitButtonContent implements Function2 {

    public final MutableState state;

    public final ProfileSessionsViewModel viewModel;

    public SubmitButtonContent(MutableState state, ProfileSessionsViewModel viewModel) {
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // If the low two bits of p2 equal 2 and the composer is skipping, the content is skipped.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float horizontalPadding = 16;
            // The constructor receives 16, 8, 16 and 40 in that order, and both 16s come from
            // horizontalPadding.
            androidx.compose.foundation.layout.o0_2 contentPadding = new androidx.compose.foundation.layout.o0_2(horizontalPadding, 8, horizontalPadding, 40);
            composer.startReplaceGroup(1928620154);
            MutableState state = this.state;
            boolean stateChanged = composer.changed(state);
            ProfileSessionsViewModel viewModel = this.viewModel;
            // The non-short-circuit | makes changedInstance run even when state has already
            // changed, so both checks are recorded on every pass.
            boolean changed = stateChanged | composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt with tag 20 when either input changed or the slot still
            // equals d0.u_2.a. Otherwise the stored callback is reused.
            if (changed || remembered == d0.u_2.a) {
                remembered = new app.mediacontrols.MultiActionCallback(state, viewModel, 20);
                composer.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            composer.endReplaceGroup();
            B.c_2.a(null, null, contentPadding, null, null, null, false, null, content, composer, 384, 507);
        }
        return Unit.INSTANCE;
    }
}
