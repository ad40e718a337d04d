/*
 * Draws the FAQ list area in one of three forms, picked from the FaqUiState held in uiState. While
 * loading, a node shows a centred circular progress indicator. When loading finished without error
 * and the list has entries, a ButtonKt.column shows them through a remembered PageContentLambda.
 * Otherwise a horizontally centred column shows a message, with a retry link that calls into the
 * FaqViewModel only on error. Each form sits in its own replace group, so switching forms replaces
 * its slots instead of reading another form's.
 */
package top.valromex.donghova.features.profile.presentation;

import androidx.compose.foundation.layout.y0_2;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.navbar.PageContentLambda;

import java.util.ArrayList;

import app.player.ButtonKt;

import app.ui.compose.ProgressBar;
import material.TextKt;

import app.foundation.BackgroundModifier;

import app.collections.ComposeLayoutFields;
import app.collections.ComposeUpdater;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.ui.text.font.FontWeight;

import theme.ThemeColors;

import ui.AlignmentCompanion;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.update.ui.AppTypography;
import app.update.ui.ComposeHelpers;

public final class ProfileListContent implements Function2 {
    /**
     * The raw ArrayList is handed whole to PageContentLambda. Here only its emptiness is checked.
     */
    public final ArrayList items;
    public final boolean isLightTheme;
    /**
     * Holds a FaqUiState. Reading its value during composition makes this content recompose when a
     * new state is set.
     */
    public final MutableState uiState;
    public final FaqViewModel viewModel;

    public ProfileListContent(ArrayList items, boolean isLightTheme, MutableState uiState,
            FaqViewModel viewModel) {
        this.items = items;
        this.isLightTheme = isLightTheme;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State state = uiState;
            // Loading is checked first, so a state that is both loading and in error shows only
            // the spinner.
            boolean loading = ((FaqUiState) state.getValue()).loading;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            boolean lightTheme = isLightTheme;
            if (loading) {
                composer.startReplaceGroup(408682774);
                // The Center measure policy places the spinner in the middle of this node.
                Modifier boxModifier = androidx.compose.foundation.layout.k_2.r(y0_2.d(modifierCompanion, 1.0F), 40);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.p_2
                        .d(AlignmentCompanion.Center, false);
                int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeHelpers.materializeModifier(composer, boxModifier);
                ComposeUpdater factory = ComposeLayoutFields.factory;
                // Without an applier no layout node can be emitted, so the method stops here.
                if (composer.getApplier() == null) {
                    ComposerKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // The first composition creates the node from the factory. Later ones reuse the
                // node and only refresh the values set below.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerKt.updateNode(ComposeLayoutFields.setMeasurePolicy, composer, measurePolicy);
                ComposerKt.updateNode(ComposeLayoutFields.setLocalMap, composer, localMap);
                ComposerKt.updateCompositeKeyHash(composer, hashCode, ComposeLayoutFields.setCompositeKeyHash);
                ComposerKt.initNode(composer, ComposeLayoutFields.initializer);
                ComposerKt.updateNode(ComposeLayoutFields.setModifier, composer, materialized);
                // The accent-coloured progress indicator is the node's only child and must be
                // emitted before endNode closes the node.
                ProgressBar.circular(null, ThemeColors.accent(lightTheme), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                boolean error = ((FaqUiState) state.getValue()).error;
                Object empty = ComposerCompanion.Empty;
                ArrayList items;
                // The list is shown only when error is false and it holds at least one entry. An
                // error with items present, or no error with an empty list, falls through to the
                // message column. items is assigned inside the condition, so it is read only in
                // the list branch.
                if (!error && !(items = this.items).isEmpty()) {
                    composer.startReplaceGroup(408713773);
                    // 20 padding on all four sides, with spacing built from 10 between entries.
                    float padding = 20;
                    androidx.compose.foundation.layout.o0_2 contentPadding = new androidx.compose.foundation.layout.o0_2(
                            padding, padding, padding, padding);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = androidx.compose.foundation.layout.i.g(10);
                    composer.startReplaceGroup(408716904);
                    // changedInstance compares by identity, so changing the same ArrayList in
                    // place does not rebuild the PageContentLambda; a new list instance does. The |
                    // keeps both checks, and their slots, running.
                    boolean invalid = composer.changedInstance(items) | composer.changed(lightTheme);
                    Object remembered = composer.rememberedValue();
                    // Empty also covers the first composition, when nothing has been stored yet.
                    if (invalid || remembered == empty) {
                        remembered = new PageContentLambda(2, items, lightTheme);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 content = (Function1) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.column(null, null, contentPadding, spacing, null, null, false, null, content, composer,
                            24960, 491);
                    composer.endReplaceGroup();
                } else {
                    // The error and empty cases share this column, so the retry link appears below
                    // the message only when error is set.
                    composer.startReplaceGroup(408690366);
                    Modifier columnModifier = androidx.compose.foundation.layout.k_2
                            .r(y0_2.d(modifierCompanion, 1.0F), 40);
                    Alignment.Horizontal centerHorizontally = AlignmentCompanion.CenterHorizontally;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.x_2
                            .a(androidx.compose.foundation.layout.i.c, centerHorizontally, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeHelpers.materializeModifier(composer, columnModifier);
                    ComposeUpdater factory = ComposeLayoutFields.factory;
                    if (composer.getApplier() == null) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.updateNode(ComposeLayoutFields.setMeasurePolicy, composer, measurePolicy);
                    ComposerKt.updateNode(ComposeLayoutFields.setLocalMap, composer, localMap);
                    ComposerKt.updateCompositeKeyHash(composer, hashCode, ComposeLayoutFields.setCompositeKeyHash);
                    ComposerKt.initNode(composer, ComposeLayoutFields.initializer);
                    ComposerKt.updateNode(ComposeLayoutFields.setModifier, composer, materialized);
                    // The first fixed message is shown on error. The second is shown when loading
                    // finished without error on an empty list.
                    TextKt.Text(((FaqUiState) state.getValue()).error
                            ? "\u062f\u0631\u06cc\u0627\u0641\u062a \u067e\u0631\u0633\u0634\u200c\u0647\u0627 \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f"
                            : "\u067e\u0631\u0633\u0634\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a",
                            null, ThemeColors.secondaryText(lightTheme), AppTypography.fontSize(13), null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // This inner group around the optional retry link keeps its slots apart from
                    // the message. As a result, adding or dropping the link when error flips does
                    // not shift the slots that follow.
                    composer.startReplaceGroup(1876854874);
                    if (((FaqUiState) state.getValue()).error) {
                        androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(modifierCompanion, 12));
                        long color = ThemeColors.accent(lightTheme);
                        long fontSize = AppTypography.fontSize(13);
                        FontWeight weight = FontWeight.Companion.getMedium();
                        composer.startReplaceGroup(1876863189);
                        FaqViewModel viewModel = this.viewModel;
                        // The retry handler is rebuilt only when a different FaqViewModel instance
                        // arrives; otherwise the stored one is reused.
                        boolean changedViewModel = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changedViewModel || remembered == empty) {
                            remembered = new app.collections.n_2(17, viewModel);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onRetry = (Function0) remembered;
                        composer.endReplaceGroup();
                        // Tapping the retry text runs the remembered handler, built as
                        // app.collections.n_2 with 17 and the view model.
                        TextKt.Text("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
                                androidx.compose.foundation.layout.k_2
                                        .r(BackgroundModifier.clickable(modifierCompanion, false, null, onRetry, 15), 8),
                                color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 1597446, 0, 262056);
                    }
                    composer.endReplaceGroup();
                    // endNode closes the column opened above, and endReplaceGroup then closes the
                    // branch group. The inner one must be closed first.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
