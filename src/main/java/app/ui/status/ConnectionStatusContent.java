/*
 * Renders a connection panel as a Compose content lambda: invoke emits one root layout node
 * holding a header row, a list and an input row, in that order. The header reads the WatchPartyUi
 * value in connectionState to colour an indicator and choose a status text, and adds a chip whose
 * remembered click handler receives the clipboard manager, the key and the context. The list is
 * driven by the LazyListState passed in as content. The input row shows the string in textState
 * beside a submit box whose handler receives the view model and the text holder, and which is
 * enabled only while connected and a check on the text passes. All mutable state lives in the two
 * MutableState objects supplied by the caller, so the same values survive recomposition.
 */
package app.ui.status;

import A0.G_2;
import androidx.compose.ui.graphics.Shape;
import A0.i0_2;

import app.wallet.ui.ValueSetter;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function2;

import T0.I_2;
import T0.l_2;

import Y.K2_2;
import Y.d0_2;

import affiliate.ui.LauncherLambda;

import android.content.Context;

import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.o0_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ClipboardManager;
import app.download.ui.PlaceholderTextLambda;
import app.ui.brush.BrushUtils;
import app.ui.icons.AppIcons;
import app.ui.lambdas.ActionLambda;
import theme.ThemeColors;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import d0.m_2;
import androidx.compose.runtime.Composer;

import app.dispatch.X_2;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.text.n_2;

import androidx.compose.ui.Modifier;
import v5.e0_2;

public final class ConnectionStatusContent implements Function2 {
    /**
     * Scroll state handed to the list in the middle of the panel; owned by the caller so it
     * outlives this lambda.
     */
    public final LazyListState content;
    /**
     * Holds a WatchPartyUi value; its connecting and connected flags drive the indicator colour,
     * the status text and whether submit is enabled.
     */
    public final MutableState connectionState;
    /**
     * Picks the dark or light variant of every ThemeColors lookup and of the input field
     * background.
     */
    public final boolean isDark;
    public final ClipboardManager launcher;
    /**
     * String given to the copy chip's click handler; a change to it rebuilds that handler.
     */
    public final String key;
    public final Context context;
    /**
     * Receives the submit action; only a change of this instance rebuilds the remembered submit
     * handler.
     */
    public final WatchPartyViewModel handler;
    /**
     * Holds the String currently shown in the input field.
     */
    public final MutableState textState;

    public ConnectionStatusContent(LazyListState content, MutableState connectionState, boolean isDark, ClipboardManager launcher, String key, Context context, WatchPartyViewModel handler, MutableState textState) {
        this.content = content;
        this.connectionState = connectionState;
        this.isDark = isDark;
        this.launcher = launcher;
        this.key = key;
        this.context = context;
        this.handler = handler;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skips the whole body when the low two bits equal 2 (no changed inputs) and the composer
        // allows skipping; for example changed 6 gives 6 & 3 = 2 and is skipped, while changed 5
        // gives 1 and recomposes.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier filledBase = k_2.l(y0_2.c);
            MeasurePolicy measured = x_2.a(androidx.compose.foundation.layout.i.c, t0.c_2.m, composer, 0);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            // The modifier is resolved against the composer before the node is opened, so it is
            // ready to be set as the last property below.
            Modifier composedModifier = k6.c_2.v(composer, filledBase);
            l_2.a.getClass();
            I_2 updater = T0.k_2.b;
            // A node can be emitted only when the composer has an applier; without one this branch
            // ends in an exception instead of building the tree.
            if (composer.getApplier() == null) {
                m_2.n();
                throw null;
            }
            // First composition creates a fresh node through the updater; later compositions reuse
            // the existing node, and the setters that follow update its measure policy,
            // composition locals, id and modifier in place. Every nested node below repeats this
            // same sequence and must be closed by a matching endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(updater);
            } else {
                composer.useNode();
            }
            T0.j_2 setMeasurePolicy = T0.k_2.e;
            m_2.t(setMeasurePolicy, composer, measured);
            T0.j_2 setCompositionLocals = T0.k_2.d;
            m_2.t(setCompositionLocals, composer, compositionLocals);
            Integer hash = compositeHash;
            T0.j_2 setId = T0.k_2.f;
            m_2.m(composer, hash, setId);
            T0.g_2 applyBlock = T0.k_2.g;
            m_2.q(composer, applyBlock);
            T0.j_2 setModifier = T0.k_2.c;
            m_2.t(setModifier, composer, composedModifier);
            // Header row: connection indicator, status text and copy-code chip
            Modifier filled = y0_2.d(companion, 1.0F);
            Modifier paddedFill = k_2.s(filled, 16, 8);
            androidx.compose.ui.Alignment.Vertical centerVertically = t0.c_2.k;
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = androidx.compose.foundation.layout.i.a;
            MeasurePolicy rowPolicy = s0_2.a(rowArrangement, centerVertically, composer, 48);
            int compositeHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals1 = composer.getCurrentCompositionLocalMap();
            Modifier composedPadded = k6.c_2.v(composer, paddedFill);
            if (composer.getApplier() == null) {
                m_2.n();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(updater);
            } else {
                composer.useNode();
            }
            m_2.t(setMeasurePolicy, composer, rowPolicy);
            m_2.t(setCompositionLocals, composer, compositionLocals1);
            androidx.media3.common.util.a_2.v(compositeHash1, composer, setId, composer, applyBlock);
            m_2.t(setModifier, composer, composedPadded);
            Modifier rowFill = y0_2.k(companion, 8);
            androidx.compose.foundation.shape.RoundedCornerShape roundShape = I.e_2.a;
            Modifier clipped = x0.k_2.c(rowFill, roundShape);
            // The indicator colour follows only the connected flag, so it stays the disconnected
            // colour while a connection is still in progress.
            long color = ((WatchPartyUi) connectionState.getValue()).connected ? ThemeColors.connectedColor : ThemeColors.disconnectedColor;
            Shape shape = G_2.b;
            androidx.compose.foundation.layout.p_2.a(t.z_2.e(clipped, color, shape), composer, 0);
            k_2.d(composer, y0_2.k(companion, 6));
            // The connecting flag wins over connected: with connecting true and connected true the
            // connecting text is shown; only when connecting is false does connected choose
            // between the other two texts.
            String statusText = ((WatchPartyUi) connectionState.getValue()).connecting ? "در حال اتصال..."
                    : ((WatchPartyUi) connectionState.getValue()).connected ? "متصل" : "قطع";
            boolean dark = isDark;
            long contentColor = ThemeColors.secondaryText(dark);
            long fontSize = k6.e_2.t(11);
            FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            K2_2.b(statusText, null, contentColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            k_2.d(composer, u0_2.a());
            Modifier clickableBorder = t.z_2.e(x0.k_2.c(companion, I.e_2.a(10)), A0.x_2.c(0.15F, ThemeColors.accent(dark)), shape);
            // The click handler is remembered in its own replace group so its slot stays stable
            // across recompositions.
            composer.startReplaceGroup(6587039);
            ClipboardManager launcherRef = launcher;
            boolean launcherChanged = composer.changedInstance(launcherRef);
            String keyRef = this.key;
            // The change flags are combined with the non-short-circuit | so every composer.changed
            // call always runs; each call reads and records a remembered slot, and skipping one
            // would misalign the slots that follow.
            boolean keyChanged = launcherChanged | composer.changed(keyRef);
            Context contextRef = context;
            boolean contextChanged = keyChanged | composer.changedInstance(contextRef);
            Object clickHandler = composer.rememberedValue();
            Object emptyMarker = d0.u_2.a;
            // A new handler is built when the clipboard manager instance, the key or the context
            // changed, or when the slot still holds the empty marker on first composition;
            // otherwise the previous handler is reused.
            if (contextChanged || clickHandler == emptyMarker) {
                // The handler captures the three current values, which is why all three are part
                // of the change check above.
                clickHandler = new LauncherLambda(launcherRef, keyRef, contextRef, 1);
                composer.updateRememberedValue(clickHandler);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickHandler;
            composer.endReplaceGroup();
            Modifier clickableModifier = t.z_2.k(clickableBorder, false, null, onClick, 15);
            Modifier spacedModifier = k_2.s(clickableModifier, 12, 7);
            androidx.compose.ui.Alignment alignCompanion = t0.c_2.a;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.p_2.d(alignCompanion, false);
            int compositeHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals2 = composer.getCurrentCompositionLocalMap();
            Modifier composedSpaced = k6.c_2.v(composer, spacedModifier);
            if (composer.getApplier() == null) {
                m_2.n();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(updater);
            } else {
                composer.useNode();
            }
            m_2.t(setMeasurePolicy, composer, columnPolicy);
            m_2.t(setCompositionLocals, composer, compositionLocals2);
            androidx.media3.common.util.a_2.v(compositeHash2, composer, setId, composer, applyBlock);
            m_2.t(setModifier, composer, composedSpaced);
            MeasurePolicy rowPolicy1 = s0_2.a(rowArrangement, centerVertically, composer, 48);
            int compositeHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals3 = composer.getCurrentCompositionLocalMap();
            Modifier composedBase = k6.c_2.v(composer, companion);
            if (composer.getApplier() == null) {
                m_2.n();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(updater);
            } else {
                composer.useNode();
            }
            m_2.t(setMeasurePolicy, composer, rowPolicy1);
            m_2.t(setCompositionLocals, composer, compositionLocals3);
            androidx.media3.common.util.a_2.v(compositeHash3, composer, setId, composer, applyBlock);
            m_2.t(setModifier, composer, composedBase);
            androidx.compose.ui.graphics.vector.ImageVector connectionIcon = AppIcons.connectionIcon;
            long iconTint = ThemeColors.accent(dark);
            d0_2.a(connectionIcon, null, y0_2.k(companion, 13), iconTint, composer, 438);
            k_2.d(composer, y0_2.k(companion, 5));
            K2_2.b("کپی کد", null, ThemeColors.accent(dark), k6.e_2.t(11), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            // Closes, in order, the icon-and-label row, the chip box and the header row; the root
            // node opened at the top stays open for the list and the input row.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (!(1.0F > 0.0)) {
                A.a_2.a("invalid weight; must be greater than zero");
            }
            // List filling the remaining height
            Modifier weighted = y0_2.d(new f0_2(1.0F, true), 1.0F);
            float paddingAll;
            // paddingAll keeps the value 16 after this line and is reused as the horizontal inset
            // of the input field background further down.
            o0_2 paddingValues = new o0_2(paddingAll = 16, paddingAll, paddingAll, paddingAll);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = androidx.compose.foundation.layout.i.g(8);
            composer.startReplaceGroup(1953702904);
            // The remembered callback for the list is keyed on the connectionState object itself,
            // so it is rebuilt only if a different state holder is passed in.
            boolean stateChanged = composer.changed(connectionState);
            Object stateLambda = composer.rememberedValue();
            if (stateChanged || stateLambda == emptyMarker) {
                stateLambda = new ValueSetter(22, connectionState);
                composer.updateRememberedValue(stateLambda);
            }
            kotlin.jvm.functions.Function1 stateSetter = (kotlin.jvm.functions.Function1) stateLambda;
            composer.endReplaceGroup();
            State connectionRead = connectionState;
            // The list gets the caller's scroll state from the content field, not one created
            // here, so its position belongs to the caller.
            B.c_2.a(weighted, this.content, paddingValues, verticalArrangement, null, null, false, null, stateSetter, composer, 24960, 488);
            // Input row: text field and submit button
            Modifier titleSpaced = k_2.r(y0_2.d(companion, 1.0F), 12);
            MeasurePolicy rowPolicy2 = s0_2.a(rowArrangement, centerVertically, composer, 48);
            int compositeHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals4 = composer.getCurrentCompositionLocalMap();
            Modifier composedTitle = k6.c_2.v(composer, titleSpaced);
            if (composer.getApplier() == null) {
                m_2.n();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(updater);
            } else {
                composer.useNode();
            }
            m_2.t(setMeasurePolicy, composer, rowPolicy2);
            m_2.t(setCompositionLocals, composer, compositionLocals4);
            androidx.media3.common.util.a_2.v(compositeHash4, composer, setId, composer, applyBlock);
            m_2.t(setModifier, composer, composedTitle);
            // In dark mode the background is a computed tint; in light mode it is
            // ThemeColors.surface called with dark, which there is false.
            Modifier tinted = k_2.s(t.z_2.e(x0.k_2.c(u0_2.a(), I.e_2.a(24)), dark ? A0.x_2.c(0.06F, A0.x_2.c) : ThemeColors.surface(dark), shape), paddingAll, 12);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy1 = androidx.compose.foundation.layout.p_2.d(alignCompanion, false);
            int compositeHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals5 = composer.getCurrentCompositionLocalMap();
            Modifier composedTinted = k6.c_2.v(composer, tinted);
            if (composer.getApplier() == null) {
                m_2.n();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(updater);
            } else {
                composer.useNode();
            }
            m_2.t(setMeasurePolicy, composer, columnPolicy1);
            m_2.t(setCompositionLocals, composer, compositionLocals5);
            androidx.media3.common.util.a_2.v(compositeHash5, composer, setId, composer, applyBlock);
            m_2.t(setModifier, composer, composedTinted);
            MutableState textHolder = this.textState;
            String value = (String) textHolder.getValue();
            X_2 textStyle = new X_2(ThemeColors.primaryText(dark), k6.e_2.t(14), null, null, 0L, null, 0, 0, 0L, null, 16777212);
            i0_2 textColors = new i0_2(ThemeColors.accent(dark));
            composer.startReplaceGroup(596083069);
            Object textChange = composer.rememberedValue();
            // Unlike the other handlers this one has no change key: it is created once, when the
            // slot holds the empty marker, and then kept for as long as the slot lives.
            if (textChange == emptyMarker) {
                textChange = new ValueSetter(23, textHolder);
                composer.updateRememberedValue(textChange);
            }
            kotlin.jvm.functions.Function1 textSetter = (kotlin.jvm.functions.Function1) textChange;
            composer.endReplaceGroup();
            m0.f_2 lambda = m0.s_2.c(-392240886, new PlaceholderTextLambda(dark, textHolder, 4), composer);
            State textRead = textHolder;
            // Receives the current string, the remembered setter, a style built from primaryText
            // at size 14, the accent colour object and the placeholder lambda that also reads
            // textHolder.
            J.m_2.a(value, textSetter, null, false, textStyle, null, null, true, 0, 0, null, null, null, textColors, lambda, composer, 100663344, 196608, 16092);
            // Closes only the field background box; the input row stays open for the spacer and
            // the submit box.
            composer.endNode();
            k_2.d(composer, y0_2.k(companion, 8));
            Modifier boxed = t.z_2.d(x0.k_2.c(y0_2.k(companion, 46), roundShape), BrushUtils.fromColor(ThemeColors.buttonColor(dark)), null, 6);
            // Submit is enabled only with a non-blank code while connected
            boolean enabled = !n_2.T((String) textRead.getValue()) && ((WatchPartyUi) connectionRead.getValue()).connected;
            composer.startReplaceGroup(6671746);
            WatchPartyViewModel viewModel = handler;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object submitHandler = composer.rememberedValue();
            // Keyed only on the view-model instance; the text is passed as its State holder rather
            // than a string snapshot, so typing does not rebuild this handler.
            if (viewModelChanged || submitHandler == emptyMarker) {
                submitHandler = new ActionLambda(viewModel, textRead, 24);
                composer.updateRememberedValue(submitHandler);
            }
            kotlin.jvm.functions.Function0 submit = (kotlin.jvm.functions.Function0) submitHandler;
            composer.endReplaceGroup();
            // The enabled flag computed above is passed together with the submit handler, so the
            // flag decides whether that handler can be triggered.
            Modifier clickedModifier = t.z_2.k(boxed, enabled, null, submit, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy2 = androidx.compose.foundation.layout.p_2.d(t0.c_2.e, false);
            int compositeHash6 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals6 = composer.getCurrentCompositionLocalMap();
            Modifier composedClicked = k6.c_2.v(composer, clickedModifier);
            if (composer.getApplier() == null) {
                m_2.n();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(updater);
            } else {
                composer.useNode();
            }
            m_2.t(setMeasurePolicy, composer, columnPolicy2);
            m_2.t(setCompositionLocals, composer, compositionLocals6);
            androidx.media3.common.util.a_2.v(compositeHash6, composer, setId, composer, applyBlock);
            m_2.t(setModifier, composer, composedClicked);
            long labelColor = A0.x_2.b;
            // The submit box reuses the chip's icon at size 20 instead of 13, tinted with a fixed
            // colour rather than the theme accent.
            d0_2.a(connectionIcon, null, y0_2.k(companion, 20), labelColor, composer, 3510);
            // Closes, in order, the submit box, the input row and the root node, balancing the
            // seven nodes opened in this method.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        // Both the skip path and the full path return this same shared value.
        return e0_2.a;
    }
}
