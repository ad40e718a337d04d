/*
 * Renders one of four profile row contents, chosen by kind and fed by the untyped data field,
 * which each branch casts to the type it needs. Kind 0 draws a value row from FeatureData, kind 1
 * an expandable FAQ entry, and kind 2 a department name. Every other kind draws a rounded heart
 * button whose click runs a FlagToggleAction over a MutableState. Each branch first checks the
 * changed bits and skips when nothing changed. The two-argument constructor always produces the
 * button variant.
 */
package top.valromex.donghova.features.profile.presentation;

import app.login.FlagToggleAction;

import androidx.compose.foundation.layout.y0_2;

import core.Unit;

import draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.graphics.BrushDefaults;
import app.graphics.Color2;

import app.chat.ui.Icons;

import app.ui.compose.Icon;
import material.TextKt;

import app.foundation.BackgroundModifier;

import app.collections.ComposeLayoutFields;
import app.collections.ComposeUpdater;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import shape.RoundedCornerShapes;

import theme.ThemeColors;

import top.valromex.donghova.features.support.data.DepartmentDto;

import ui.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.update.ui.AppTypography;
import app.update.ui.ComposeHelpers;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ProfileContentLambda implements Function2 {
    /**
     * Picks the branch in invoke, and data must match it: FeatureData for 0, FaqItem for 1,
     * DepartmentDto for 2 and MutableState for any other value. A mismatch makes the cast throw
     * ClassCastException.
     */
    public final int kind;
    public final Object data;
    public final boolean isLightTheme;

    public ProfileContentLambda(int kind, Object data, boolean isLightTheme) {
        this.kind = kind;
        this.data = data;
        this.isLightTheme = isLightTheme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        boolean lightTheme = isLightTheme;
        Object unit = Unit.INSTANCE;
        Object value = data;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Every branch uses the same skip test: changed bits equal to 2, together with
                    // a composer that can skip, keep the previous output.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FeatureData featureData = (FeatureData) value;
                        ImageVector icon = featureData.getIcon();
                        boolean theme = isLightTheme;
                        String label = featureData.getTitle();
                        String text = featureData.getDesc();
                        ProfileScreensKt.ValueRow(0, featureData.getPackedColor(), icon, composer, label, text, theme);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ProfileScreensKt.ExpandableFaqItem((FaqItem) value, lightTheme, composer, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String name = ((DepartmentDto) value).getName();
                        // A missing name shows "-", so Text never receives null. An empty name is
                        // kept as it is.
                        String label = name == null ? "-" : name;
                        int stability = ThemeColors.stability;
                        TextKt.Text(label, null, ThemeColors.primaryText(lightTheme), AppTypography.fontSize(13), null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // The corner radius of 20 is half of the 40 given to y0_2.k. Clipping
                        // before the background keeps the tinted fill inside the rounded outline,
                        // and the border reuses the same shape so it follows the clip.
                        Modifier sized = y0_2.k(modifierCompanion, 40);
                        float radius = 20;
                        Modifier clipped = ClipKt.clip(sized, RoundedCornerShapes.rounded(radius));
                        int stability = ThemeColors.stability;
                        // The fill uses the accent colour at 0.14 alpha, and the border of width 1
                        // uses the same accent at 0.3 alpha, so both follow the light or dark
                        // theme flag.
                        Modifier bordered = BackgroundModifier.border(
                                BackgroundModifier.background(clipped,
                                        Color2.withAlpha(0.14F, ThemeColors.accent(lightTheme)),
                                        BrushDefaults.rectangle),
                                1, Color2.withAlpha(0.3F, ThemeColors.accent(lightTheme)),
                                RoundedCornerShapes.rounded(radius));
                        // The FlagToggleAction is created only when its slot is empty, on the
                        // first composition of this group. Later passes reuse it unchanged,
                        // because no key is checked here.
                        composer.startReplaceGroup(1610596816);
                        Object remembered = composer.rememberedValue();
                        if (remembered == ComposerCompanion.Empty) {
                            remembered = new FlagToggleAction(29, (MutableState) value);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The click modifier wraps the sized, clipped and bordered chain, so the
                        // touch area is the whole rounded shape rather than only the icon.
                        Modifier clickable = BackgroundModifier.clickable(bordered, false, null, onClick, 15);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.p_2
                                .d(AlignmentCompanion.Center, false);
                        // A layout node is emitted inline here. The key hash and the current
                        // composition locals are read before the node starts, and the modifier is
                        // materialized against this composer.
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.materializeModifier(composer, clickable);
                        ComposeUpdater factory = ComposeLayoutFields.factory;
                        // Without an applier no layout node can be emitted, so the method stops
                        // here instead of creating one.
                        if (composer.getApplier() == null) {
                            ComposerKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // On the first pass (inserting), a new node is built from the factory. On
                        // later passes the existing node is reused and only the setters below
                        // update it.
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
                        ImageVector heart = Icons.svg_feedback_heart;
                        long tint = ThemeColors.accent(lightTheme);
                        // The heart icon, given 18 through y0_2.k, is the node's only child and is
                        // centred by the Center measure policy. endNode must follow it to close
                        // the node opened by startReusableNode.
                        Icon.render(heart, null, y0_2.k(modifierCompanion, 18), tint, composer, 438);
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }

    public ProfileContentLambda(MutableState flagState, boolean isLightTheme) {
        // Always selects the button variant, and the given state becomes the data that the
        // FlagToggleAction works on.
        kind = 3;
        this.isLightTheme = isLightTheme;
        data = flagState;
    }
}
