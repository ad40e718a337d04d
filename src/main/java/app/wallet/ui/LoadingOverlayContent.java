/*
 * Composable callback that shows either skeleton placeholders or a button, chosen by the loading
 * flag of the WalletUiState in loadingState. While loading, it emits a layout node by hand,
 * writing the measure policy, composition locals, key hash and materialized modifier, and puts a
 * SkeletonBox and a SkeletonList inside it. Otherwise it remembers a LoadingOverlayAction built
 * from both states and isEnabled. It rebuilds that action only when loadingState or isEnabled
 * changes, and passes it to Button as its Function1 argument.
 */
package app.wallet.ui;

import androidx.compose.foundation.layout.o0_2;

import app.update.ui.ComposeHelpers;
import app.collections.ComposeLayoutFields;
import app.collections.ComposeUpdater;
import app.compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.compose.ComposerDefaults;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.layout.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.player.ButtonKt;
import app.util.DpUtils;
import app.chat.ui.SkeletonLoader;

public final class LoadingOverlayContent implements Function2 {
    public final boolean isEnabled;
    public final MutableState loadingState;
    public final MutableState messageState;


    public LoadingOverlayContent(MutableState mutableState, MutableState mutableState2, boolean z) {
        this.loadingState = mutableState;
        this.isEnabled = z;
        this.messageState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // Low bits equal to 2 mean no input changed; the body is skipped only if the composer also
        // reports that skipping is allowed.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Both branches close this replace group: the loading branch after its node, and the
            // other branch before opening its own remember group.
            composer.startReplaceGroup(798604317);
            MutableState mutableState = this.loadingState;
            if (((WalletUiState) mutableState.getValue()).loading) {
                Modifier modifier = androidx.compose.foundation.layout.k_2.s(androidx.compose.ui.Modifier.Companion, 16, 14);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.i.c, AlignmentCompanion.CenterVertically, composer, 0);
                // Key hash, local map and materialized modifier are read before startNode, so they
                // can be written into the node once it is created or reused.
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeHelpers.materialize(composer, modifier);
                ComposeUpdater factory = ComposeLayoutFields.constructor;
                // Without an applier no node can be emitted, so this branch ends by throwing.
                if (composer.getApplier() == null) {
                    ComposeUtils.throwIllegal();
                    throw null;
                }
                composer.startNode();
                // On first insertion a new node is created from the layout constructor; on
                // recomposition the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // These setters must run after createNode or useNode so that they target the
                // current node.
                ComposeUtils.setValue(ComposeLayoutFields.SetMeasurePolicy, composer, measurePolicy);
                ComposeUtils.setValue(ComposeLayoutFields.SetLocalMap, composer, localMap);
                ComposeUtils.setInt(composer, hashCode, ComposeLayoutFields.SetHash);
                ComposeUtils.apply(composer, ComposeLayoutFields.SetApplierBlock);
                ComposeUtils.setValue(ComposeLayoutFields.SetModifier, composer, materialized);
                // The skeleton placeholders become children of the node before endNode closes it.
                SkeletonLoader.SkeletonBox(1000, 170, null, DpUtils.toDp(20), composer, 54, 4);
                SkeletonLoader.SkeletonList(null, 4, 0.0f, composer, 48, 5);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.endReplaceGroup();
                float horizontal = 16;
                float vertical = 14;
                o0_2 padding = new o0_2(horizontal, vertical, horizontal, vertical);
                composer.startReplaceGroup(798617098);
                boolean z = this.isEnabled;
                // The non-short-circuit | makes both changed calls run every time, which keeps the
                // composer's recorded comparisons in step.
                boolean changed = composer.changed(mutableState) | composer.changed(z);
                Object rememberedValue = composer.rememberedValue();
                // The Empty sentinel means nothing has been remembered yet, so the action is also
                // built on first composition.
                if (changed || rememberedValue == ComposerDefaults.Empty) {
                    rememberedValue = new LoadingOverlayAction(mutableState, this.messageState, z);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                // The remembered action goes in as the Function1 argument, and the value built
                // from 16 and 14 goes third.
                ButtonKt.Button(null, null, padding, null, null, null, false, null, (Function1) rememberedValue, composer, 384, 507);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
