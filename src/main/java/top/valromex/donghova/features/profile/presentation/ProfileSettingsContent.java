/*
 * Renders Scaffold.render with ProfileFirstLambdas.confirmContent as its content. Its onClick runs
 * a ProfileActionLambda over the item, the ProfileViewModel, the Context and the two
 * MutableStates. The action is remembered and rebuilt when a different item, view model or context
 * instance is passed.
 */
package top.valromex.donghova.features.profile.presentation;

import android.content.Context;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.compose.Scaffold;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;

public final class ProfileSettingsContent implements Function2 {
    public final RemovableItem item;
    public final ProfileViewModel viewModel;
    public final Context context;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public ProfileSettingsContent(RemovableItem item, ProfileViewModel viewModel, Context context,
            MutableState primaryState, MutableState secondaryState) {
        this.item = item;
        this.viewModel = viewModel;
        this.context = context;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(251582388);
            RemovableItem item = this.item;
            // changedInstance compares references, so a new DeviceFile with the same deviceId
            // still counts as a change here, even though equals treats the two as equal.
            boolean changedItem = composer.changedInstance(item);
            ProfileViewModel viewModel = this.viewModel;
            // The two states are not keys. Passing new state objects with the same item, view
            // model and context keeps the action that was built with the earlier states.
            boolean invalid = changedItem | composer.changedInstance(viewModel)
                    | composer.changedInstance(this.context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerCompanion.Empty) {
                MutableState primaryState = this.primaryState;
                Context context = this.context;
                MutableState secondaryState = this.secondaryState;
                ProfileActionLambda action = new ProfileActionLambda(item, viewModel, context, primaryState,
                        secondaryState);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            Scaffold.render(onClick, null, false, null, null, null, ProfileFirstLambdas.confirmContent, composer,
                    805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
