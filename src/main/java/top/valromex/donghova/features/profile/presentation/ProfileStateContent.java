/*
 * Two content variants over one MutableState, chosen by kind. Kind 0 renders Scaffold.render with
 * ProfileFirstLambdas.dismissContent and an onClick that runs a FlagToggleAction over the state.
 * Any other kind treats the state value as a list of DeviceDownload, counts the entries whose
 * status is 8 and shows that number through DownloadSummary.
 */
package top.valromex.donghova.features.profile.presentation;

import app.login.FlagToggleAction;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

import app.ui.compose.Scaffold;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;

import app.update.ui.AppTypography;

public final class ProfileStateContent implements Function2 {
    public final int kind;
    public final MutableState state;

    public ProfileStateContent(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(251602351);
                        Object remembered = composer.rememberedValue();
                        // The toggle action is built once, when the slot is empty, and then
                        // reused. The state is not checked as a key.
                        if (remembered == ComposerCompanion.Empty) {
                            remembered = new FlagToggleAction(21, state);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        Scaffold.render(onClick, null, false, null, null, null, ProfileFirstLambdas.dismissContent,
                                composer, 805306374, 510);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        List value = (List) state.getValue();
                        int count;
                        if (value != null && value.isEmpty()) {
                            count = 0;
                        } else {
                            // Counts the entries with status 8: for statuses 8, 3, 8 the loop
                            // yields 2, and entries with any other status are passed over. Every
                            // element must be a DeviceDownload, or the cast throws.
                            Iterator iterator = value.iterator();
                            count = 0;
                            while (iterator.hasNext()) {
                                // a negative count means the counter overflowed
                                if (((DeviceDownload) iterator.next()).getStatus() == 8 && ++count < 0) {
                                    AppTypography.checkIndexOverflow();
                                    throw null;
                                }
                            }
                        }
                        // The count is recomputed on every composition that is not skipped, from
                        // the list as it stands at that moment.
                        DownloadUiKt.DownloadSummary(count, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
