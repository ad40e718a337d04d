/*
 * Draws the watch-party body as nested layout nodes: an outer column holding two cards, each card
 * holding a title, a bordered input box and a button. Every node follows the same emission order:
 * compute its measure policy, key hash, locals and modifier, start or reuse the node, apply those
 * four setters, and later close it with endNode. Both cards turn the current code text into an
 * enabled flag, and their buttons get NavigationAction callbacks remembered against the
 * NavController. The whole body is skipped when the change bits say nothing changed and the
 * composer allows skipping.
 */
package app.ui.status;

import A0.G_2;
import androidx.compose.ui.graphics.Shape;
import A0.i0_2;

import kotlin.jvm.functions.Function2;

import T0.I_2;
import T0.l_2;

import Y.K2_2;

import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import d0.m_2;
import d0.u_2;
import androidx.compose.runtime.Composer;

import app.dispatch.X_2;

import app.download.ui.NavigationAction;
import app.download.ui.PlaceholderTextLambda;

import androidx.compose.ui.text.font.FontWeight;

import androidx.navigation.NavController;

import androidx.compose.ui.Modifier;
import theme.ThemeColors;

import v5.e0_2;

import app.wallet.ui.ValueSetter;

/**
 * Watch party body. A create card with its own remembered code field comes first, then a join card
 * whose field is bound to the caller's $watchParty. $viewModel holds the NavController passed in as
 * navController.
 */
public final class ProfileScreenContent implements Function2 {
    /**
     * Chooses between the light and dark colour sets for each ThemeColors ...For call below, and
     * picks the field background branch.
     */
    public final boolean $isDark;
    public final NavController $viewModel;
    /**
     * State owned by the caller; the join field both shows and writes it.
     */
    public final MutableState $watchParty;

    /**
     * Parameter order differs from field order: the caller passes the state first, then the
     * NavController, then the mode flag.
     */
    public ProfileScreenContent(MutableState watchParty, NavController navController, boolean isDark) {
        this.$isDark = isDark;
        this.$viewModel = navController;
        this.$watchParty = watchParty;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // In the change bits, a low two-bit value of 2 marks the inputs as unchanged, so with
        // getSkipping true the previous output is kept by jumping to the group end.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = y0_2.c;
            // The value 20 is reused as the outer padding, the card corner radius, the card inner
            // padding and the gap between the two cards.
            float largeSpacing = 20;
            Modifier outerModifier = k_2.r(fillWidth, largeSpacing);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.i.c;
            androidx.compose.ui.Alignment.Horizontal alignment = t0.c_2.m;
            // The outer column uses the same arrangement and alignment objects as both cards, so
            // all three stack their children the same way.
            MeasurePolicy outerPolicy = x_2.a(arrangement, alignment, composer, 0);
            int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = k6.c_2.v(composer, outerModifier);
            l_2.a.getClass();
            I_2 nodeFactory = T0.k_2.b;
            // Without an applier this path ends in a throw, so no node is started; the same check
            // guards each of the five nodes below.
            if (composer.getApplier() == null) {
                m_2.n();
                throw null;
            } else {
                composer.startReusableNode();
                // On first composition a node is created from nodeFactory; on recomposition the
                // existing node in the slot is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // These four setters and applyKeyHash are fetched once and reused for every nested
                // node, applied in the same order: policy, locals, key hash, modifier.
                T0.j_2 setMeasurePolicy = T0.k_2.e;
                m_2.t(setMeasurePolicy, composer, outerPolicy);
                T0.j_2 setLocals = T0.k_2.d;
                m_2.t(setLocals, composer, outerLocals);
                Integer outerKeyHashBoxed = outerKeyHash;
                T0.j_2 setKeyHash = T0.k_2.f;
                m_2.m(composer, outerKeyHashBoxed, setKeyHash);
                T0.g_2 applyKeyHash = T0.k_2.g;
                m_2.q(composer, applyKeyHash);
                T0.j_2 setModifier = T0.k_2.c;
                m_2.t(setModifier, composer, outerMaterialized);
                // The fixed-key replace group keeps the remembered code state at a stable slot
                // across recompositions.
                composer.startReplaceGroup(-1771961551);
                Object remembered = composer.rememberedValue();
                Object empty = u_2.a;
                // The empty sentinel only matches on first composition, so the create code state
                // is built once, starts empty, and keeps what the user typed afterwards.
                if (remembered == empty) {
                    remembered = m_2.p("");
                    composer.updateRememberedValue(remembered);
                }
                // newCode is local to this body; its setter, placeholder and create action all
                // share this one object.
                MutableState newCode = (MutableState) remembered;
                composer.endReplaceGroup();
                // Create-party card with a gradient background
                Modifier createCardClip = x0.k_2.c(y0_2.d(modifier, 1.0F), I.e_2.a(largeSpacing));
                // Two gradient stops: one derived from ThemeColors.baseColor with the factor 0.2,
                // the other the surface colour for the current mode.
                A0.x_2[] gradientColors = new A0.x_2[2];
                long baseColor = ThemeColors.baseColor;
                long fadedBase = A0.x_2.c(0.2F, baseColor);
                gradientColors[0] = new A0.x_2(fadedBase);
                boolean isDark = this.$isDark;
                long surface = ThemeColors.surfaceFor(isDark);
                gradientColors[1] = new A0.x_2(surface);
                Modifier createCardModifier = k_2.r(t.z_2.d(createCardClip, o4.g_2.y(k6.e_2.y(gradientColors)), null, 6), largeSpacing);
                MeasurePolicy createCardPolicy = x_2.a(arrangement, alignment, composer, 0);
                int createCardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap createCardLocals = composer.getCurrentCompositionLocalMap();
                Modifier createCardMaterialized = k6.c_2.v(composer, createCardModifier);
                if (composer.getApplier() == null) {
                    m_2.n();
                    throw null;
                } else {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    m_2.t(setMeasurePolicy, composer, createCardPolicy);
                    m_2.t(setLocals, composer, createCardLocals);
                    androidx.media3.common.util.a_2.v(createCardKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    m_2.t(setModifier, composer, createCardMaterialized);
                    long titleColor = ThemeColors.textFor(isDark);
                    long titleSize = k6.e_2.t(16);
                    FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                    K2_2.b("\u0633\u0627\u062e\u062a \u067e\u0627\u0631\u062a\u06cc \u062c\u062f\u06cc\u062f", null, titleColor, titleSize,
                            null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    k_2.d(composer, y0_2.f(modifier, 6));
                    K2_2.b("\u06cc\u06a9 \u06a9\u062f \u062f\u0644\u062e\u0648\u0627\u0647 \u0628\u0633\u0627\u0632 \u0648 \u0628\u0627 \u062f\u0648\u0633\u062a\u0627\u0646\u062a \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u0630\u0627\u0631 \u062a\u0627 \u0628\u0627 \u0647\u0645 \u0648 \u0647\u0645\u200c\u0632\u0645\u0627\u0646 \u062a\u0645\u0627\u0634\u0627 \u06a9\u0646\u06cc\u062f.",
                            null, ThemeColors.secondaryTextFor(isDark), k6.e_2.t(12), null, null, null, 0L, null, null, k6.e_2.t(20), 0, false, 0, 0,
                            null, composer, 24582, 48, 260074);
                    // 14 serves both as the spacer height above the input box and as its inner
                    // padding on both axes.
                    float fieldPadding = 14;
                    k_2.d(composer, y0_2.f(modifier, fieldPadding));
                    Modifier fieldWidth = y0_2.d(modifier, 1.0F);
                    float smallSpacing = 12;
                    Modifier fieldClip = x0.k_2.c(fieldWidth, I.e_2.a(smallSpacing));
                    // In dark mode the field colour comes from a fixed colour with the factor
                    // 0.06, so fieldFor is only ever called here with isDark false.
                    long fieldColor = isDark ? A0.x_2.c(0.06F, A0.x_2.c) : ThemeColors.fieldFor(isDark);
                    Shape fieldShape = G_2.b;
                    Modifier fieldBackground = t.z_2.e(fieldClip, fieldColor, fieldShape);
                    float borderWidth = 1;
                    Modifier fieldModifier = k_2.s(t.z_2.g(fieldBackground, borderWidth, ThemeColors.shadeFor(isDark), I.e_2.a(smallSpacing)), fieldPadding, fieldPadding);
                    androidx.compose.ui.Alignment boxAlignment = t0.c_2.a;
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.p_2.d(boxAlignment, false);
                    int fieldKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap fieldLocals = composer.getCurrentCompositionLocalMap();
                    Modifier fieldMaterialized = k6.c_2.v(composer, fieldModifier);
                    if (composer.getApplier() == null) {
                        m_2.n();
                        throw null;
                    } else {
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        m_2.t(setMeasurePolicy, composer, boxPolicy);
                        m_2.t(setLocals, composer, fieldLocals);
                        androidx.media3.common.util.a_2.v(fieldKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        m_2.t(setModifier, composer, fieldMaterialized);
                        // The text is read from state during composition, so typing into the field
                        // recomposes this body with the new value.
                        String newCodeText = (String) newCode.getValue();
                        FontWeight inputWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                        X_2 inputStyle = new X_2(ThemeColors.textFor(isDark), k6.e_2.t(15), inputWeight, null, 0L, null, 0, 0, 0L, null, 16777208);
                        i0_2 cursorBrush = new i0_2(baseColor);
                        // No key is given because the setter only captures newCode, which is
                        // itself remembered and never replaced.
                        composer.startReplaceGroup(-219837677);
                        Object onNewCodeChange = composer.rememberedValue();
                        if (onNewCodeChange == empty) {
                            onNewCodeChange = new ValueSetter(20, newCode);
                            composer.updateRememberedValue(onNewCodeChange);
                        }
                        kotlin.jvm.functions.Function1 newCodeSetter = (kotlin.jvm.functions.Function1) onNewCodeChange;
                        composer.endReplaceGroup();
                        // The field receives the text snapshot read above plus the remembered
                        // setter, a style built from the mode's text colour, a cursor brush in
                        // baseColor, and a PlaceholderTextLambda tied to newCode.
                        J.m_2.a(newCodeText, newCodeSetter, null, false, inputStyle, null, null, true, 0, 0, null, null, null, cursorBrush,
                                m0.s_2.c(2093882714, new PlaceholderTextLambda(isDark, newCode, 2), composer), composer, 100663344, 221184, 16092);
                        // This endNode closes the input box; the spacer and button that follow are
                        // children of the create card.
                        composer.endNode();
                        float buttonSpacing = 16;
                        // 16 separates each input box from its button in both cards.
                        k_2.d(composer, y0_2.f(modifier, buttonSpacing));
                        // The button is enabled once the code has at least four characters
                        boolean newCodeValid = ((String) newCode.getValue()).length() >= 4;
                        composer.startReplaceGroup(-1531758478);
                        NavController navController = this.$viewModel;
                        // The create action is rebuilt only on first composition or when a
                        // different NavController instance arrives; newCode needs no key because
                        // the same state object is passed each time.
                        boolean navChanged = composer.changedInstance(navController);
                        Object onCreate = composer.rememberedValue();
                        if (navChanged || onCreate == empty) {
                            // NavigationAction receives the state object rather than the current
                            // text, with 1 for create and 2 for join.
                            onCreate = new NavigationAction(navController, newCode, 1);
                            composer.updateRememberedValue(onCreate);
                        }
                        kotlin.jvm.functions.Function0 createAction = (kotlin.jvm.functions.Function0) onCreate;
                        composer.endReplaceGroup();
                        // The first argument fills the change-flags position, as ScreenLambda's
                        // kind 0 shows, and baseColor fills the position ScreenLambda stores as
                        // $taperSpring.
                        WatchPartyKt.TextCard(54, baseColor, createAction, composer, "\u0633\u0627\u062e\u062a \u0648 \u0648\u0631\u0648\u062f", newCodeValid);
                        // Closes the create card, leaving the outer column open for the spacer and
                        // the join card.
                        composer.endNode();
                        k_2.d(composer, y0_2.f(modifier, largeSpacing));
                        // Join-by-code card
                        Modifier joinCardModifier = k_2.r(t.z_2.e(x0.k_2.c(y0_2.d(modifier, 1.0F), I.e_2.a(largeSpacing)), ThemeColors.surfaceFor(isDark), fieldShape), largeSpacing);
                        MeasurePolicy joinCardPolicy = x_2.a(arrangement, alignment, composer, 0);
                        int joinCardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap joinCardLocals = composer.getCurrentCompositionLocalMap();
                        Modifier joinCardMaterialized = k6.c_2.v(composer, joinCardModifier);
                        if (composer.getApplier() == null) {
                            m_2.n();
                            throw null;
                        } else {
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            m_2.t(setMeasurePolicy, composer, joinCardPolicy);
                            m_2.t(setLocals, composer, joinCardLocals);
                            androidx.media3.common.util.a_2.v(joinCardKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            m_2.t(setModifier, composer, joinCardMaterialized);
                            K2_2.b("\u067e\u06cc\u0648\u0633\u062a\u0646 \u0628\u0627 \u06a9\u062f", null, ThemeColors.textFor(isDark), k6.e_2.t(16),
                                    null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                            // 12 is the smaller gap under the join title and the corner radius of
                            // both input boxes.
                            k_2.d(composer, y0_2.f(modifier, smallSpacing));
                            // Same box styling as the create field: background by mode, a border
                            // of width 1 in shadeFor, radius 12, padding 14.
                            Modifier joinFieldModifier = k_2.s(t.z_2.g(t.z_2.e(x0.k_2.c(y0_2.d(modifier, 1.0F), I.e_2.a(smallSpacing)),
                                    isDark ? A0.x_2.c(0.06F, A0.x_2.c) : ThemeColors.fieldFor(isDark), fieldShape), borderWidth, ThemeColors.shadeFor(isDark), I.e_2.a(smallSpacing)), fieldPadding, fieldPadding);
                            androidx.compose.ui.layout.MeasurePolicy joinBoxPolicy = androidx.compose.foundation.layout.p_2.d(boxAlignment, false);
                            int joinFieldKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap joinFieldLocals = composer.getCurrentCompositionLocalMap();
                            Modifier joinFieldMaterialized = k6.c_2.v(composer, joinFieldModifier);
                            if (composer.getApplier() == null) {
                                m_2.n();
                                throw null;
                            } else {
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                m_2.t(setMeasurePolicy, composer, joinBoxPolicy);
                                m_2.t(setLocals, composer, joinFieldLocals);
                                androidx.media3.common.util.a_2.v(joinFieldKeyHash, composer, setKeyHash, composer, applyKeyHash);
                                m_2.t(setModifier, composer, joinFieldMaterialized);
                                // Read from the caller's state instead of a local remember, so
                                // text typed here lands in state the caller also holds.
                                MutableState joinCode = this.$watchParty;
                                String joinCodeText = (String) joinCode.getValue();
                                X_2 joinInputStyle = new X_2(ThemeColors.textFor(isDark), k6.e_2.t(15), inputWeight, null, 0L, null, 0, 0, 0L, null, 16777208);
                                // The join input uses accentFor for its cursor, where the create
                                // input used baseColor.
                                i0_2 joinCursorBrush = new i0_2(ThemeColors.accentFor(isDark));
                                composer.startReplaceGroup(-219779882);
                                Object onJoinCodeChange = composer.rememberedValue();
                                // As with the create field, the setter is made once and captures
                                // joinCode.
                                if (onJoinCodeChange == empty) {
                                    onJoinCodeChange = new ValueSetter(21, joinCode);
                                    composer.updateRememberedValue(onJoinCodeChange);
                                }
                                kotlin.jvm.functions.Function1 joinCodeSetter = (kotlin.jvm.functions.Function1) onJoinCodeChange;
                                composer.endReplaceGroup();
                                J.m_2.a(joinCodeText, joinCodeSetter, null, false, joinInputStyle, null, null, true, 0, 0, null, null, null, joinCursorBrush,
                                        m0.s_2.c(-999404335, new PlaceholderTextLambda(isDark, joinCode, 3), composer), composer, 100663344, 196608, 16092);
                                composer.endNode();
                                k_2.d(composer, y0_2.f(modifier, buttonSpacing));
                                long accent = ThemeColors.accentFor(isDark);
                                // Same four-character rule as the create button: "ab12" has length
                                // 4 and enables join, while "ab1" keeps it disabled.
                                boolean joinCodeValid = ((String) joinCode.getValue()).length() >= 4;
                                composer.startReplaceGroup(-1531701421);
                                // Keyed on the same NavController check as the create action, but
                                // under its own group key so the two remembered actions occupy
                                // separate slots.
                                boolean navChangedForJoin = composer.changedInstance(navController);
                                Object onJoin = composer.rememberedValue();
                                if (navChangedForJoin || onJoin == empty) {
                                    onJoin = new NavigationAction(navController, joinCode, 2);
                                    composer.updateRememberedValue(onJoin);
                                }
                                kotlin.jvm.functions.Function0 joinAction = (kotlin.jvm.functions.Function0) onJoin;
                                composer.endReplaceGroup();
                                // The join button uses the accent colour and change flags 6 rather
                                // than 54.
                                WatchPartyKt.TextCard(6, accent, joinAction, composer, "\u067e\u06cc\u0648\u0633\u062a\u0646", joinCodeValid);
                                // Two closes: the first ends the join card, the second ends the
                                // outer column opened at the top.
                                composer.endNode();
                                composer.endNode();
                            }
                        }
                    }
                }
            }
        }
        // Both the skipped and the composed paths return the same e0_2.a value.
        return e0_2.a;
    }
}
