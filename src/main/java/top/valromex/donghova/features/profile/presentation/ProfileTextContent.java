/*
 * Three small contents picked by kind, each casting data to the type it needs. Kind 0 shows a
 * RemovableItem's title as text, and kind 1 shows its description. Any other kind shows a
 * LogoutAllButton whose click handler is built from a ProfileSessionsViewModel.
 */
package top.valromex.donghova.features.profile.presentation;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.TextKt;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

public final class ProfileTextContent implements Function2 {
    public final int kind;
    /**
     * Must be a RemovableItem for kinds 0 and 1, and a ProfileSessionsViewModel for any other
     * kind; a mismatch makes the cast throw ClassCastException. For a DeviceFile, kind 0 shows its
     * fixed title and kind 1 its fixed description.
     */
    public final Object data;

    public ProfileTextContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Changed bits equal to 2, together with a composer that can skip, keep the
                    // text as last drawn.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(((RemovableItem) data).getTitle(), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(((RemovableItem) data).getDescription(), null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1928614482);
                        ProfileSessionsViewModel viewModel = (ProfileSessionsViewModel) data;
                        // The handler, app.collections.n_2 with 16 and the view model, is rebuilt
                        // only when a different view model instance arrives.
                        boolean changedViewModel = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changedViewModel || remembered == ComposerCompanion.Empty) {
                            remembered = new app.collections.n_2(16, viewModel);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        SessionComponentsKt.LogoutAllButton(onClick, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
