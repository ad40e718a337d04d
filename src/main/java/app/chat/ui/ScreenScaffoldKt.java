/*
 * ScreenScaffold lays out a screen as an outer node whose first child is Backdrop.show. Inside it
 * a second node shows TopBar when a title is given, followed by the caller's content. onBack and
 * actions fall back to null when bits 4 and 8 of defaults are set. Change bits for each parameter
 * are packed into allFlags so the body can be skipped, and a ScreenRestartBlock is registered
 * after each run so the call can be replayed with the same arguments and defaults.
 */
package app.chat.ui;

import app.collections.ComposeLayout;
import app.collections.ComposeLayoutFields;
import app.collections.ComposeSetter;
import app.collections.ComposeUpdateBlock;
import app.collections.ComposeUpdater;
import app.decor.Backdrop;
import app.foundation.Column;
import kotlin.jvm.functions.Function0;
import app.update.ui.ComposeHelpers;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.y0_2;
import androidx.compose.ui.layout.MeasurePolicy;
public abstract class ScreenScaffoldKt {
    public static final void ScreenScaffold(Modifier modifier, String title, Function0 onBack, ComposableLambda actions, ComposableLambda content, Composer composer, int changed, int defaults) {
        Composer impl = composer.startRestartGroup(-1837991984);
        // The modifier slot is always marked with 6, so it never blocks skipping.
        int dirtyFlags = changed | 6;
        if ((changed & 0x30) == 0) {
            // Title is compared only when the caller left bits 4-6 clear: 32 if it changed, 16 if
            // it is the same.
            dirtyFlags |= impl.changed(title) ? 32 : 16;
        }
        int onBackDefault = defaults & 4;
        Function0 onBackValue;
        // A defaulted onBack writes 0x180 into its slot, which satisfies the skip test. The null
        // default itself is applied only on the body path below, and actions follows the same
        // pattern with 0xc00.
        if (onBackDefault != 0) {
            dirtyFlags |= 0x180;
            onBackValue = onBack;
        } else if ((changed & 0x180) == 0) {
            onBackValue = onBack;
            dirtyFlags |= impl.changedInstance(onBack) ? 256 : 128;
        } else {
            onBackValue = onBack;
        }
        int actionsDefault = defaults & 8;
        ComposableLambda actionsValue;
        if (actionsDefault != 0) {
            dirtyFlags |= 0xc00;
            actionsValue = actions;
        } else if ((changed & 0xc00) == 0) {
            actionsValue = actions;
            dirtyFlags |= impl.changedInstance(actions) ? 2048 : 1024;
        } else {
            actionsValue = actions;
        }
        // Content uses bits 13-15: 16384 when changedInstance reports a new lambda, 8192
        // otherwise.
        int allFlags = (changed & 0x6000) == 0 ? dirtyFlags | (impl.changedInstance(content) ? 16384 : 8192) : dirtyFlags;
        Modifier modifierOut;
        // For example, the modifier's 6 plus title 16, onBack 128, actions 1024 and content 8192
        // give 0x2496. Masking with 0x2493 yields 0x2492 (9362), so the body is skipped. A changed
        // title sets 32 instead of 16, bit 4 is then clear, and the test fails.
        if ((allFlags & 0x2493) == 9362 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            modifierOut = modifier;
        } else {
            Modifier companion = Modifier.Companion;
            // Defaults are resolved here, so both TopBar and the restart block below receive the
            // null values.
            onBackValue = onBackDefault != 0 ? null : onBackValue;
            if (actionsDefault != 0) {
                actionsValue = null;
            }
            androidx.compose.ui.Modifier fillMaxSize = y0_2.c;
            MeasurePolicy boxFactory = androidx.compose.foundation.layout.p_2.d(AlignmentCompanion.TopStart, false);
            int boxKey = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier boxApplied = ComposeHelpers.applyModifier(impl, fillMaxSize);
            ComposeLayout.Instance.getClass();
            ComposeUpdater constructor = ComposeLayoutFields.Constructor;
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeLayoutFields.SetMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, impl, boxFactory);
            ComposeSetter setLocalMap = ComposeLayoutFields.SetLocalMap;
            ComposeUtils.set(setLocalMap, impl, boxLocalMap);
            Integer boxKeyValue = boxKey;
            ComposeSetter setCompositeKeyHash = ComposeLayoutFields.SetCompositeKeyHash;
            ComposeUtils.setInt(impl, boxKeyValue, setCompositeKeyHash);
            ComposeUpdateBlock applierBlock = ComposeLayoutFields.SetApplierBlock;
            ComposeUtils.setBlock(impl, applierBlock);
            ComposeSetter modifierUpdate = ComposeLayoutFields.SetModifier;
            ComposeUtils.set(modifierUpdate, impl, boxApplied);
            // Backdrop is emitted before the second node, as the outer node's first child.
            Backdrop.show(null, impl, 0);
            androidx.compose.ui.layout.MeasurePolicy columnFactory = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.i.c,
                    AlignmentCompanion.Start, impl, 0);
            int columnKey = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier columnApplied = ComposeHelpers.applyModifier(impl, fillMaxSize);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, impl, columnFactory);
            ComposeUtils.set(setLocalMap, impl, columnLocalMap);
            Column.setCompositeKey(columnKey, impl, setCompositeKeyHash, impl, applierBlock);
            ComposeUtils.set(modifierUpdate, impl, columnApplied);
            // The conditional TopBar call sits in its own replaceable group, so adding or dropping
            // it does not shift the groups of the content that follows.
            impl.startReplaceableGroup(-962034772);
            // The top bar is only shown when a title is given.
            if (title != null) {
                // Title moves from bits 4-6 to TopBar's bits 1-3, so 16 becomes 2. onBack (0x380)
                // and actions (0x1c00) already sit where TopBar expects them, and TopBar fixes its
                // own modifier slot at 0x30.
                TopBarKt.TopBar(title, null, onBackValue, actionsValue, impl, allFlags >> 3 & 0xe | allFlags & 0x380 | allFlags & 0x1c00);
            }
            impl.endReplaceableGroup();
            // Content's bits 13-15 move to bits 1-3 for the lambda's own flags, so 8192 becomes 2.
            content.invoke(impl, Integer.valueOf(allFlags >> 12 & 0xe));
            impl.endNode();
            impl.endNode();
            modifierOut = companion;
        }
        ScopeUpdateScope scopeUpdateScope = impl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ScreenRestartBlock(modifierOut, title, onBackValue, actionsValue, content, changed, defaults));
        }
    }
}
