/*
 * Packs the arguments of one of four composable calls into a single Function2 of Composer and
 * Integer, so the call can be replayed later. Each constructor fixes kind and fills value,
 * enabled, primary and secondary. invoke switches on kind and casts primary and secondary back to
 * the types that constructor stored. Kinds 0, 2 and 3 forward straight to a composable with fixed
 * changed flags, while kind 1 emits a layout node inline and picks between a sized row and a bare
 * icon. The casts hold only when kind matches the constructor that set the fields.
 */
package app.wallet.ui;

import androidx.compose.foundation.layout.s0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.y0_2;

import app.coins.ui.CoinUiComponents;
import app.collections.ComposeLayout;
import app.collections.ComposeLayoutFields;
import app.collections.ComposeUpdater;
import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import app.units.PackedSize;
import app.update.ui.ComposeHelpers;
import player.ui.PlayerComposables;

public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the checkout sheet, 1 the selection handle icon, 2 the
     * stat row, and 3 reaches the default player app row. It is set once by the constructor used.
     */
    public final int kind;
    public final long value;
    public final boolean enabled;
    /**
     * Untyped slots whose real type depends on kind: primary is a Function0 for kinds 0 and 3, a
     * Modifier for kind 1 and a String for kind 2.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Builds the kind 0 lambda that replays WalletComposables.CheckoutSheet with value, enabled
     * and the two callbacks.
     */
    public ContentLambda(long value, boolean enabled, Function0 function0, Function3 function3, int defaults) {
        this.kind = 0;
        this.value = value;
        this.enabled = enabled;
        this.primary = function0;
        this.secondary = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        boolean enabled = this.enabled;
        long value = this.value;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Changed flags are derived from the fixed constant 385, not from the incoming
                // Integer.
                WalletComposables.CheckoutSheet(value, enabled, (Function0) primary, (Function3) secondary, composer, ComposeUtils.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Integer) obj2).intValue();
                // Two bits of the incoming Integer decide whether to run. For 2, (2 & 3) == 2
                // makes the first argument false, so the group may be skipped. For 3 it is true
                // and the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object emptyValue = ComposerCompanion.Empty;
                    Modifier modifier = (Modifier) primary;
                    androidx.compose.runtime.State selectionState = (androidx.compose.runtime.State) secondary;
                    // the packed size constraint is only applied when it is specified
                    if (value != 9205357640488583168L) {
                        // Distinct replace-group keys keep the two branches apart in the slot
                        // table, so switching branches replaces the other branch's content instead
                        // of reusing it.
                        composer.startReplaceGroup(3458246);
                        // enabled picks b_2.b over b_2.a as the row arrangement.
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = enabled ? androidx.compose.foundation.layout.b_2.b
                                : androidx.compose.foundation.layout.b_2.a;
                        // Width and height are both unpacked from the single long value, so one
                        // field carries the whole size.
                        Modifier sizedModifier = y0_2.j(modifier, PackedSize.width(value), PackedSize.height(value), 0.0F, 0.0F, 12);
                        MeasurePolicy measurePolicy = s0_2.a(arrangement, AlignmentCompanion.defaultAlignment, composer, 0);
                        // Key hash, composition locals and the materialized modifier are captured
                        // before the node starts, so they can be written into the new or reused
                        // node below.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposeHelpers.materializeModifier(composer, sizedModifier);
                        ComposeLayout.instance.getClass();
                        ComposeUpdater composeUpdater = ComposeLayoutFields.nodeFactory;
                        // A layout node cannot be emitted without an applier; if invalidApplier
                        // returns, throw null still raises a NullPointerException.
                        if (composer.getApplier() == null) {
                            ComposeUtils.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // While inserting, a fresh node is created from nodeFactory; on
                        // recomposition the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(composeUpdater);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals, key hash, reuse update and modifier are
                        // written to the current node in this order on every composition.
                        ComposeUtils.set(ComposeLayoutFields.setMeasurePolicy, composer, measurePolicy);
                        ComposeUtils.set(ComposeLayoutFields.setLocalMap, composer, localMap);
                        ComposeUtils.setCompositeKeyHash(composer, hashCode, ComposeLayoutFields.setKeyHash);
                        ComposeUtils.runUpdate(composer, ComposeLayoutFields.onReuse);
                        ComposeUtils.set(ComposeLayoutFields.setModifier, composer, materializedModifier);
                        Modifier arrangementCompanion = Modifier.Companion;
                        // The remembered e_2 is rebuilt when selectionState differs from the last
                        // composition or when nothing has been remembered yet. Otherwise the
                        // cached instance is passed, so the icon receives a stable Function0.
                        boolean selectionChanged = composer.changed(selectionState);
                        Object remembered = composer.rememberedValue();
                        if (selectionChanged || remembered == emptyValue) {
                            remembered = new androidx.compose.foundation.text.selection.e_2(selectionState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The icon gets a bare Modifier.Companion because the caller's modifier
                        // was already applied to the enclosing row.
                        androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.SelectionHandleIcon(arrangementCompanion, (Function0) remembered, enabled, composer, 6);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(4389176);
                        boolean selectionChanged = composer.changed(selectionState);
                        Object remembered = composer.rememberedValue();
                        if (selectionChanged || remembered == emptyValue) {
                            // This branch builds e_2 with 1 instead of 0 and hands the caller's
                            // modifier directly to the icon, with no wrapping row.
                            remembered = new androidx.compose.foundation.text.selection.e_2(selectionState, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.SelectionHandleIcon(modifier, (Function0) remembered, enabled, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    // The branch taken when shouldExecute returns false skips the whole group,
                    // leaving its previous content in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                {
                    ((Integer) obj2).getClass();
                    int flags = ComposeUtils.updateChangedFlags(391);
                    String str = (String) primary;
                    // Kind 2 forwards both strings, value and enabled to StatRow with flags
                    // derived from 391.
                    CoinUiComponents.StatRow(str, (String) secondary, value, enabled, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) obj2).getClass();
                    int flags = ComposeUtils.updateChangedFlags(55);
                    String str = (String) secondary;
                    boolean z = enabled;
                    Function0 function0 = (Function0) primary;
                    // PlayerAppRow takes flags and value first, with the label and enabled flag
                    // last.
                    PlayerComposables.PlayerAppRow(flags, value, function0, composer, str, z);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 3 constructor: the label goes to secondary and the callback to primary.
     */
    public ContentLambda(String label, long value, boolean enabled, Function0 function0, int defaults) {
        this.kind = 3;
        this.value = value;
        this.enabled = enabled;
        this.primary = function0;
        this.secondary = label;
    }

    /**
     * Kind 1 constructor: the modifier goes to primary and the selection State to secondary.
     */
    public ContentLambda(long value, boolean enabled, Modifier modifier, androidx.compose.runtime.State selectionState) {
        this.kind = 1;
        this.value = value;
        this.enabled = enabled;
        this.primary = modifier;
        this.secondary = selectionState;
    }

    /**
     * Kind 2 constructor: both strings are stored, label in primary and detail in secondary.
     */
    public ContentLambda(String label, String detail, long value, boolean enabled, int defaults) {
        this.kind = 2;
        this.primary = label;
        this.secondary = detail;
        this.value = value;
        this.enabled = enabled;
    }
}
