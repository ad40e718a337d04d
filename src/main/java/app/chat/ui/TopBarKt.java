/*
 * TopBar composes a single row. It holds a circular back button when onBack is given, the title
 * text, and the caller's actions lambda. A fixed 40-size element is emitted where the back button
 * or the actions are absent. Colours depend on the LocalThemeFlag value. Change bits for title,
 * onBack and actions are gathered into allFlags so the body can be skipped, and a kind 0
 * SharedRestartBlock is registered for re-runs.
 */
package app.chat.ui;

import app.collections.ComposeLayout;
import app.collections.ComposeLayoutFields;
import app.collections.ComposeSetter;
import app.collections.ComposeUpdateBlock;
import app.collections.ComposeUpdater;
import app.draw.PaddingUtils;
import app.foundation.BackgroundModifier;
import app.foundation.Column;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.graphics.Color2;
import app.graphics.DefaultShape;
import app.update.ui.AppTypography;
import app.update.ui.ComposeHelpers;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.shape.DpUtils;
import androidx.compose.ui.graphics.Shape;
import app.ui.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import app.ui.compose.Icon;
import app.ui.compose.Text;
import app.theme.LocalThemeFlag;
import theme.ThemeColors;
import app.checks.Preconditions;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.y0_2;
import java.util.WeakHashMap;

public abstract class TopBarKt {
    public static final void TopBar(String title, Modifier modifier, Function0 onBack, Function2 actions, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(1039446301);
        // Title is compared only when bits 1-2 are clear: 4 if changed, 2 if the same. The
        // modifier slot is fixed at 0x30, so the modifier never affects skipping.
        int dirtyFlags = ((changed & 6) == 0 ? (impl.changed(title) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirtyFlags |= impl.changedInstance(onBack) ? 256 : 128;
        }
        int allFlags = (changed & 0xc00) == 0 ? dirtyFlags | (impl.changedInstance(actions) ? 2048 : 1024) : dirtyFlags;
        Modifier modifierOut;
        // For example, an unchanged title (2), the fixed 0x30, and unchanged onBack (128) and
        // actions (1024) give 0x4B2. Masking with 0x493 leaves 0x492 (1170), so the body is
        // skipped. A new onBack instance sets 256 instead of 128, bit 7 is then clear, and the row
        // is rebuilt.
        if ((allFlags & 0x493) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            modifierOut = modifier;
        } else {
            modifierOut = Modifier.Companion;
            boolean isDarkTheme = (Boolean) impl.consume(LocalThemeFlag.current);
            WeakHashMap weakHashMap = J0_2.w;
            float topInset = androidx.compose.foundation.layout.k_2.e(androidx.compose.foundation.layout.u_2.g(impl).f, impl)
                    .a();
            // In the dark theme the button fill is white at 4% and its border white at 8%. In the
            // light theme they are the selected tint at 8% and ThemeColors.BorderColor.
            long buttonColor = isDarkTheme ? Color2.withAlpha(0.04F, Color2.White) : Color2.withAlpha(0.08F, ThemeColors.selectedTint(isDarkTheme));
            long borderColor = isDarkTheme ? Color2.withAlpha(0.08F, Color2.White) : ThemeColors.BorderColor;
            Modifier fullWidth = y0_2.d(modifierOut, 1.0F);
            float horizontalPadding = 20;
            // The row's modifier combines full width with horizontalPadding and topInset + 12, so
            // its top spacing grows with the inset read above.
            Modifier padded = androidx.compose.foundation.layout.k_2.u(fullWidth, horizontalPadding, topInset + 12, horizontalPadding, 4);
            Alignment.Vertical centerVertically = AlignmentCompanion.CenterVertically;
            MeasurePolicy rowFactory = s0_2.a(androidx.compose.foundation.layout.i.a, centerVertically, impl, 48);
            int rowKey = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowApplied = ComposeHelpers.applyModifier(impl, padded);
            ComposeLayout.Instance.getClass();
            ComposeUpdater constructor = ComposeLayoutFields.Constructor;
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeLayoutFields.SetMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, impl, rowFactory);
            ComposeSetter setLocalMap = ComposeLayoutFields.SetLocalMap;
            ComposeUtils.set(setLocalMap, impl, rowLocalMap);
            Integer rowKeyValue = rowKey;
            ComposeSetter setCompositeKeyHash = ComposeLayoutFields.SetCompositeKeyHash;
            ComposeUtils.setInt(impl, rowKeyValue, setCompositeKeyHash);
            ComposeUpdateBlock applierBlock = ComposeLayoutFields.SetApplierBlock;
            ComposeUtils.setBlock(impl, applierBlock);
            ComposeSetter modifierUpdate = ComposeLayoutFields.SetModifier;
            ComposeUtils.set(modifierUpdate, impl, rowApplied);
            // The two branches open groups with different keys, so switching onBack between null
            // and non-null replaces that part instead of reusing it.
            if (onBack != null) {
                impl.startReplaceableGroup(-365818365);
                Modifier buttonSize = y0_2.k(modifierOut, 40);
                Shape buttonShape = DpUtils.circle;
                // The chain clips to a circle, fills with buttonColor, draws a 1-wide border in
                // borderColor, and calls onBack on click.
                Modifier button = BackgroundModifier.clickable(BackgroundModifier.border(BackgroundModifier.background(PaddingUtils.clip(buttonSize, buttonShape), buttonColor, DefaultShape.defaultShape), 1, borderColor, buttonShape), false, null, onBack, 15);
                MeasurePolicy buttonFactory = androidx.compose.foundation.layout.p_2.d(AlignmentCompanion.CenterStart, false);
                int buttonKey = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap buttonLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier buttonApplied = ComposeHelpers.applyModifier(impl, button);
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, impl, buttonFactory);
                ComposeUtils.set(setLocalMap, impl, buttonLocalMap);
                Column.setCompositeKey(buttonKey, impl, setCompositeKeyHash, impl, applierBlock);
                ComposeUtils.set(modifierUpdate, impl, buttonApplied);
                ImageVector iconSource = Icons.chevron;
                long iconColor = ThemeColors.iconTint(isDarkTheme);
                // The chevron at size 18 sits in the 40-size button.
                Icon.show(iconSource, null, y0_2.k(modifierOut, 18), iconColor, impl, 438);
                impl.endNode();
                impl.endReplaceableGroup();
            } else {
                impl.startReplaceableGroup(-565974851);
                // Keeps the title aligned when there is no back button.
                androidx.compose.foundation.layout.k_2.d(impl, y0_2.o(modifierOut, 40));
                impl.endReplaceableGroup();
            }
            androidx.compose.foundation.layout.k_2.d(impl, y0_2.o(modifierOut, 14));
            long titleColor = ThemeColors.iconTint(isDarkTheme);
            long fontSize = AppTypography.fontSize(19);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            long letterSpacing = AppTypography.letterSpacing(0.3);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // allFlags & 0xe forwards the title's change bits to Text, whose first argument is the
            // same title. The text uses size 19, semi-bold weight and letter spacing 0.3.
            Text.show(title, new f0_2(1.0F, true), titleColor, fontSize, null, fontWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, impl,
                    allFlags & 0xe | 0x6186000, 0, 261800);
            // Each branch opens a group with its own key, and the single endReplaceableGroup after
            // them closes whichever one was opened.
            if (actions != null) {
                impl.startReplaceableGroup(-565963510);
                // Actions' bits 10-12 shift down to bits 1-3 for the lambda's own flags, so an
                // unchanged 1024 becomes 2.
                actions.invoke(impl, allFlags >> 9 & 0xe);
            } else {
                impl.startReplaceableGroup(-565962980);
                androidx.compose.foundation.layout.k_2.d(impl, y0_2.k(modifierOut, 40));
            }
            impl.endReplaceableGroup();
            // This closes the row node opened at the start of the body.
            impl.endNode();
        }
        ScopeUpdateScope scopeUpdateScope = impl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block gets the caller's changed value, not allFlags, so each re-run
            // recomputes the dirty flags. It also gets modifierOut, which is Modifier.Companion
            // after a full run.
            scopeUpdateScope.updateScope(new SharedRestartBlock(title, modifierOut, onBack, actions, changed));
        }
    }
}
