/*
 * Compose body for the downloads list that picks one of three layouts from uiState. While loading
 * it shows a skeleton list. When both uiState's items and the separate itemsState list are empty,
 * it shows a status banner with the downloads icon. Otherwise it shows a padded, spaced list
 * through B.c_2.a, and a remembered ProfileItemAction built from all six fields supplies the item
 * content. Each layout runs inside its own replace group with a distinct key, which lets Compose
 * tell the branches apart when the state switches.
 */
package top.valromex.donghova.features.profile.presentation;

import android.content.Context;

import app.actions.ProfileItemAction;
import app.chat.ui.Icons;
import app.chat.ui.SkeletonLoader;
import app.chat.ui.StatusBanner;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

public final class ProfileScreen2 implements kotlin.jvm.functions.Function2 {
    public final boolean compact;
    public final Context context;
    public final MutableState itemsState;
    public final androidx.navigation.NavController navigator;
    public final MutableState selectionState;
    public final MutableState uiState;

    public ProfileScreen2(boolean compact, Context context, MutableState uiState, androidx.navigation.NavController navigator, MutableState itemsState, MutableState selectionState) {
        this.compact = compact;
        this.context = context;
        this.uiState = uiState;
        this.navigator = navigator;
        this.itemsState = itemsState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skipping needs both conditions: no parameter changed, signalled by 2 in the low two
        // bits, and the composer allowing it.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State state = this.uiState;
            // Loading wins over everything else: while it is set, the skeleton shows even if items
            // are already present.
            if (((DownloadsUi) state.getValue()).getLoading()) {
                composer.startReplaceGroup(1850759092);
                SkeletonLoader.SkeletonList(null, 6, 0.0f, composer, 48, 5);
                composer.endReplaceGroup();
            } else if (((DownloadsUi) state.getValue()).getItems().isEmpty() && ((List) this.itemsState.getValue()).isEmpty()) {
                composer.startReplaceGroup(1850761666);
                StatusBanner.showBanner("\u062f\u0627\u0646\u0644\u0648\u062f\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647\n\u0648\u0642\u062a\u06cc \u0641\u0627\u06cc\u0644\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc \u0627\u06cc\u0646\u062c\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0647", null, Icons.DOWNLOADS, null, null, composer, 6, 26);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1850770377);
                float horizontal = 16;
                float vertical = 12;
                // The padding takes horizontal, vertical, horizontal and 120 in that order, so 16,
                // 12, 16 and 120. The vertical value, 12, also sets the spacing between items.
                androidx.compose.foundation.layout.o0_2 padding = new androidx.compose.foundation.layout.o0_2(horizontal, vertical, horizontal, 120);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = androidx.compose.foundation.layout.i.g(vertical);
                composer.startReplaceGroup(1850776546);
                // The calls are joined with bitwise | rather than ||, so every changed check runs
                // on every recomposition and records its key. The keys are compact, the context
                // and navigator instances, and the uiState holder object. itemsState and
                // selectionState are captured without being keyed.
                boolean changed = composer.changed(this.compact) | composer.changedInstance(this.context);
                boolean anyChanged = composer.changed(state) | changed | composer.changedInstance(this.navigator);
                Object rememberedValue = composer.rememberedValue();
                // A new ProfileItemAction is built and stored only when a key changed or no
                // suitable value is remembered; otherwise the earlier instance is reused.
                if (anyChanged || rememberedValue == d0.u_2.a) {
                    Context context = this.context;
                    androidx.navigation.NavController navigator = this.navigator;
                    MutableState uiState = this.uiState;
                    MutableState itemsState = this.itemsState;
                    MutableState selectionState = this.selectionState;
                    ProfileItemAction profileItemAction = new ProfileItemAction(itemsState, this.compact, context, selectionState, uiState, navigator, 1);
                    composer.updateRememberedValue(profileItemAction);
                    rememberedValue = profileItemAction;
                }
                composer.endReplaceGroup();
                B.c_2.a(null, null, padding, spacing, null, null, false, null, (kotlin.jvm.functions.Function1) rememberedValue, composer, 24960, 491);
                // This closes the outer list-branch group; the inner group around the remembered
                // action was closed above.
                composer.endReplaceGroup();
            }
        }
        return v5.e0_2.a;
    }
}
