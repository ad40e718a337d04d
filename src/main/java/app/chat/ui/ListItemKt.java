/*
 * SelectableRow composes a full-width row inside an outer layout node with a clipped,
 * single-colour gradient background. The row holds a 40-size rounded click target showing the
 * chevron icon, the text, and a 40-size trailing element. Colours follow the LocalThemeFlag value
 * read at the start of the body. Change bits for the inputs are packed into dirtyFlags so the
 * whole body can be skipped. A DispatchLambda is registered so the runtime can call the method
 * again with the same arguments. The class also holds Material filled icons, built once when the
 * class is loaded.
 */
package app.chat.ui;

import app.brush.GradientFactory;
import app.watching.ThunkInvoker;
import app.collections.ComposeLayout;
import app.collections.ComposeLayoutFields;
import app.collections.ComposeSetter;
import app.collections.ComposeUpdateBlock;
import app.collections.ComposeUpdater;
import app.draw.PaddingUtils;
import app.foundation.BackgroundModifier;
import app.foundation.Column;
import kotlin.jvm.functions.Function0;
import app.graphics.Color2;
import app.graphics.DefaultShape;
import app.graphics.GradientBrush;
import app.update.ui.AppTypography;
import app.update.ui.ComposeHelpers;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerEmpty;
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

public abstract class ListItemKt {
    // The plans screen's icons (SubscriptionScreens.kt), from material-icons.
    public static final ImageVector firstPlanIcon = androidx.compose.material.icons.filled.BoltKt.getBolt(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    /**
     * Like the field above, each of these reads one Material filled icon from
     * Icons.Filled.INSTANCE once, when ListItemKt is first initialized.
     */
    public static final ImageVector secondPlanIcon = androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    public static final ImageVector thirdPlanIcon = androidx.compose.material.icons.filled.DiamondKt.getDiamond(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    public static final ImageVector premiumIcon = androidx.compose.material.icons.filled.WorkspacePremiumKt.getWorkspacePremium(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    public static final ImageVector fifthPlanIcon = androidx.compose.material.icons.filled.RocketLaunchKt.getRocketLaunch(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    public static final ImageVector sixthPlanIcon = androidx.compose.material.icons.filled.EmojiEventsKt.getEmojiEvents(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    public static final ImageVector offerIcon = androidx.compose.material.icons.filled.LocalOfferKt.getLocalOffer(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    public static final ImageVector errorIcon = androidx.compose.material.icons.filled.ErrorOutlineKt.getErrorOutline(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    public static final ImageVector retryIcon = androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    public static final ImageVector secureIcon = androidx.compose.material.icons.filled.SecurityKt.getSecurity(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    public static final ImageVector supportIcon = androidx.compose.material.icons.filled.SupportAgentKt.getSupportAgent(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    public static final ImageVector downloadIcon = androidx.compose.material.icons.filled.DownloadKt.getDownload(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    public static final ImageVector devicesIcon = androidx.compose.material.icons.filled.DevicesKt.getDevices(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    public static final ImageVector checkIcon = androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    public static final ImageVector lockIcon = androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE);


    public static final void SelectableRow(String text, Modifier modifier, Function0 onClick, boolean selected, Composer composer, int changedFlags) {
        Composer impl = composer.startRestartGroup(1592700005);
        // dirtyFlags is built in three-bit slots starting at bit 1. Text gets 4 if the composer
        // reports it changed or 2 if not, and is compared only when the caller left bits 1-2
        // clear. The modifier slot is fixed at 0x30, and onClick gets 256 or 128 from
        // changedInstance on every call. The constant 0x36c00 fills the remaining slots.
        int dirtyFlags = ((changedFlags & 6) == 0 ? changedFlags | (impl.changed(text) ? 4 : 2) : changedFlags) | 0x30
                | (impl.changedInstance(onClick) ? 256 : 128) | 0x36c00;
        Modifier modifierOut;
        // With text and onClick unchanged, the flags are 2 | 0x30 | 128 | 0x36c00, and masking
        // with 0x12493 leaves 0x12492 (74898), so the body is skipped. A changed text (4), a new
        // onClick (256) or bit 0 in changedFlags makes the test fail. The other slots come from
        // constants, so only these three decide skipping.
        if ((0x12493 & dirtyFlags) == 74898 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is kept for the restart callback;
            // the body path uses Modifier.Companion instead.
            modifierOut = modifier;
        } else {
            modifierOut = Modifier.Companion;
            // This one flag chooses the gradient, text and icon colours below.
            boolean isDarkTheme = (Boolean) impl.consume(LocalThemeFlag.current);
            WeakHashMap weakHashMap = J0_2.w;
            // topInset is added to the top spacing of the outer node further down, so that spacing
            // grows with it.
            float topInset = androidx.compose.foundation.layout.k_2.e(androidx.compose.foundation.layout.u_2.g(impl).f, impl)
                    .a();

            long gradientColor;
            if (isDarkTheme) {
                gradientColor = ThemeColors.Primary;
            } else {
                gradientColor = Color2.White;
            }

            // Both colour stops are the same colour, so the brush paints one flat colour: Primary
            // in the dark theme, white otherwise.
            GradientBrush gradientBrush = GradientFactory.linearGradient(AppTypography.colorStops(new Color2[]{new Color2(gradientColor), new Color2(gradientColor)}));

            float cornerRadius = 28;
            Shape roundedCornerShape = DpUtils.roundedCorners(0.0F, 0.0F, cornerRadius, cornerRadius, 3);
            long rowTextColor = isDarkTheme ? Color2.White : ThemeColors.Secondary;

            Modifier backgroundModifier = BackgroundModifier.backgroundBrush(PaddingUtils.clip(y0_2.d(modifierOut, 1.0F), roundedCornerShape), gradientBrush, null, 6);
            float horizontalPadding = 12;
            Modifier safeAreaModifier = androidx.compose.foundation.layout.k_2.u(backgroundModifier, horizontalPadding, topInset + 6, horizontalPadding, 10);
            MeasurePolicy nodeFactory = androidx.compose.foundation.layout.p_2.d(AlignmentCompanion.TopStart, false);
            // The key hash, local map and modifier are gathered before startNode and written to
            // the node by the setters after it.
            int modifierSafeAreaKey = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap nodeFactoryKey = impl.getCurrentCompositionLocalMap();
            Modifier applied = ComposeHelpers.applyModifier(impl, safeAreaModifier);

            ComposeLayout.Instance.getClass();
            ComposeUpdater constructor = ComposeLayoutFields.Constructor;
            // On first composition the node is created from the constructor. On later passes the
            // existing node at this position is reused, and the setters below update it.
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }

            ComposeSetter setMeasurePolicy = ComposeLayoutFields.SetMeasurePolicy;
            // The setters push the measure policy, local map, key hash, applier block and modifier
            // onto the node. The nested nodes below repeat this, with Column.setCompositeKey
            // taking the same key, setter and block that setInt and setBlock take here.
            ComposeUtils.set(setMeasurePolicy, impl, nodeFactory);
            ComposeSetter setLocalMap = ComposeLayoutFields.SetLocalMap;
            ComposeUtils.set(setLocalMap, impl, nodeFactoryKey);
            Integer modifierSafeAreaKey2 = modifierSafeAreaKey;
            ComposeSetter setCompositeKeyHash = ComposeLayoutFields.SetCompositeKeyHash;
            ComposeUtils.setInt(impl, modifierSafeAreaKey2, setCompositeKeyHash);
            ComposeUpdateBlock applierBlock = ComposeLayoutFields.SetApplierBlock;
            ComposeUtils.setBlock(impl, applierBlock);
            ComposeSetter modifierUpdate = ComposeLayoutFields.SetModifier;
            ComposeUtils.set(modifierUpdate, impl, applied);

            // The second node is nested in the outer one and centres its children vertically.
            Modifier rowModifier = y0_2.d(modifierOut, 1.0F);
            Alignment.Vertical centerVertically = AlignmentCompanion.CenterVertically;
            MeasurePolicy rowFactory = s0_2.a(androidx.compose.foundation.layout.i.a, centerVertically, impl, 48);
            int rowFactoryKey = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowFactoryKeyLocal = impl.getCurrentCompositionLocalMap();
            Modifier applied2 = ComposeHelpers.applyModifier(impl, rowModifier);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, impl, rowFactory);
            ComposeUtils.set(setLocalMap, impl, rowFactoryKeyLocal);
            Column.setCompositeKey(rowFactoryKey, impl, setCompositeKeyHash, impl, applierBlock);
            ComposeUtils.set(modifierUpdate, impl, applied2);
            // This group wraps the leading button and closes right after that button's node.
            impl.startReplaceableGroup(321928413);

            Modifier rowMod = y0_2.k(modifierOut, 40);
            float iconSize = 20;

            // The button background is the theme's selected tint at 7% alpha, clipped to a rounded
            // shape of 20.
            Modifier backgroundModifier2 = BackgroundModifier.background(PaddingUtils.clip(rowMod, DpUtils.rounded(iconSize)), Color2.withAlpha(0.07F, ThemeColors.selectedTint(isDarkTheme)), DefaultShape.defaultShape);
            impl.startReplaceableGroup(1672962210);
            // The onClick slot reads 256 only when changedInstance saw a new instance, so the
            // wrapper is rebuilt then. It is also built on first composition, when rememberedValue
            // returns ComposerEmpty.Empty. Otherwise the same remembered ThunkInvoker object is
            // reused.
            boolean isChange = (dirtyFlags & 0x380) == 256;
            Object rememberedValue = impl.rememberedValue();
            if (isChange || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new ThunkInvoker(onClick, 3);
                impl.updateRememberedValue(rememberedValue);
            }

            Function0 combinedClickable = (Function0) rememberedValue;
            impl.endReplaceableGroup();

            // The click modifier invokes the remembered wrapper, not onClick directly.
            Modifier rowModifier2 = BackgroundModifier.clickable(backgroundModifier2, false, null, combinedClickable, 15);
            MeasurePolicy rowFactory2 = androidx.compose.foundation.layout.p_2.d(AlignmentCompanion.CenterStart, false);

            int modifierSafeAreaKey6 = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap nodeFactoryKey4 = impl.getCurrentCompositionLocalMap();
            Modifier compositeKey = ComposeHelpers.applyModifier(impl, rowModifier2);

            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }

            ComposeUtils.set(setMeasurePolicy, impl, rowFactory2);
            ComposeUtils.set(setLocalMap, impl, nodeFactoryKey4);
            Column.setCompositeKey(modifierSafeAreaKey6, impl, setCompositeKeyHash, impl, applierBlock);
            ComposeUtils.set(modifierUpdate, impl, compositeKey);

            // The chevron at size 20 sits in the 40-size button and uses the theme's icon tint.
            ImageVector iconSource = Icons.chevron;
            long iconColor = ThemeColors.iconTint(isDarkTheme);

            Icon.show(iconSource, null, y0_2.k(modifierOut, iconSize), iconColor, impl, 438);
            // endNode closes the node opened by startNode, and endReplaceableGroup the replaceable
            // group opened before it. The same pairing holds throughout these files.
            impl.endNode();
            impl.endReplaceableGroup();

            // The row text uses font size 18 and medium weight.
            long fontSize = AppTypography.fontSize(18);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            Modifier rowScopeModifier = androidx.compose.foundation.layout.k_2.t(new f0_2(1.0F, true), 8, 0.0F, 2);

            // dirtyFlags & 0xe forwards the text slot's change bits to Text, whose first argument
            // is the same text.
            Text.show(text, rowScopeModifier, rowTextColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, dirtyFlags & 0xe | 0x186000, 0, 262056);

            impl.startReplaceableGroup(1672988598);
            impl.endReplaceableGroup();
            impl.startReplaceableGroup(1672988317);

            // Trailing spacer balancing the leading button width.
            Modifier modifierSafeArea3 = y0_2.k(modifierOut, 40);
            androidx.compose.foundation.layout.p_2.a(modifierSafeArea3, impl, 6);
            impl.endReplaceableGroup();

            // The first endNode closes the row node, and the second closes the outer node opened
            // at the top of the body.
            impl.endNode();
            impl.endNode();
            selected = true;
        }

        // updateScope runs only when endRestartGroup returns a scope. The DispatchLambda receives
        // changedFlags rather than dirtyFlags, so the next run recomputes the change bits. It also
        // receives modifierOut, which is Modifier.Companion after a full run.
        ScopeUpdateScope scopeUpdateScope = impl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DispatchLambda(text, modifierOut, onClick, selected, changedFlags));
        }
    }
}
