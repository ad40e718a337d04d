/*
 * Composable body of a card that shows an icon badge, two text lines, then either a notice or a
 * device list, and finally a cancel button. Inputs come from the constructor: info supplies the
 * devices, busy disables the cancel click and goes to each list row, onDeviceLogout is handed to
 * the rows, and onCancel runs on button press. Each layout node opens with startReusableNode and
 * closes with endNode in strict nesting, so the node calls must stay balanced.
 */
package app.login;

import androidx.compose.ui.graphics.Shape;
import Y.K2_2;
import Y.d0_2;

import actions.ClickAction;

import androidx.compose.foundation.layout.y0_2;

import androidx.compose.runtime.CompositionLocalMap;

import devices.DeviceLimitInfo;

import app.ui.icons.AppIcons;

import lists.DeviceListContent;

import theme.AppColors;

import v5.e0_2;

public final class DeviceLimitScreen implements kotlin.jvm.functions.Function2 {

    /**
     * Supplies the devices list; an empty list swaps the middle section for a plain text notice.
     */
    public final DeviceLimitInfo info;

    /**
     * While true, the cancel button is not clickable; the same value is also passed to
     * DeviceListContent.
     */
    public final boolean busy;

    public final kotlin.jvm.functions.Function1 onDeviceLogout;

    public final kotlin.jvm.functions.Function0 onCancel;

    public DeviceLimitScreen(DeviceLimitInfo info, boolean busy, kotlin.jvm.functions.Function1 onDeviceLogout, kotlin.jvm.functions.Function0 onCancel) {
        this.info = info;
        this.busy = busy;
        this.onDeviceLogout = onDeviceLogout;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Compose skip check: when the low two bits of the changed mask equal 2 (no input changed)
        // and the composer allows skipping, the group is reused as is. For example, mask 2 with
        // skipping true skips, while mask 3 or skipping false recomposes.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullWidth = y0_2.d(modifier, 1.0F);
            float cardRadius = 24;
            // The full-width card is clipped to radius 24 before the background is painted, so the
            // fill follows the rounded shape.
            androidx.compose.ui.Modifier clipped = x0.k_2.c(fullWidth, I.e_2.a(cardRadius));
            long cardColor = A0.G_2.d(4279374356L);
            Shape shape = A0.G_2.b;
            androidx.compose.ui.Modifier withBackground = t.z_2.e(clipped, cardColor, shape);
            long textColor = A0.x_2.c;
            // Adds a border of width 1 in the text color at 8% alpha on the same rounded shape,
            // then padding of 22.
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.k_2.r(t.z_2.g(withBackground, 1, A0.x_2.c(0.08F, textColor), I.e_2.a(cardRadius)), 22);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.i.c,
                    t0.c_2.m, composer, 0);
            // The key hash, current locals and materialized modifier are captured before the node
            // opens and written to it right after, in the order policy, locals, key hash,
            // modifier.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = k6.c_2.v(composer, cardModifier);
            T0.l_2.a.getClass();
            T0.I_2 nodeFactory = T0.k_2.b;
            // Composition stops here when no applier is attached, because the node calls below
            // need one.
            if (composer.getApplier() == null) {
                d0.m_2.n();
                throw null;
            }
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            T0.j_2 setPolicy = T0.k_2.e;
            d0.m_2.t(setPolicy, composer, columnPolicy);
            T0.j_2 setLocals = T0.k_2.d;
            d0.m_2.t(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            T0.j_2 setKeyHash = T0.k_2.f;
            d0.m_2.m(composer, boxedKeyHash, setKeyHash);
            T0.g_2 applyKeyHash = T0.k_2.g;
            d0.m_2.q(composer, applyKeyHash);
            T0.j_2 setModifier = T0.k_2.c;
            d0.m_2.t(setModifier, composer, materialized);
            // Icon badge: a square of 52 with corner radius 15, filled with the accent at 15%
            // alpha, centering an icon of size 26 tinted with the full accent.
            androidx.compose.ui.Modifier iconBox = x0.k_2.c(y0_2.k(modifier, 52), I.e_2.a(15));
            long accent = AppColors.accent;
            androidx.compose.ui.Modifier iconBackground = t.z_2.e(iconBox, A0.x_2.c(0.15F, accent), shape);
            androidx.compose.ui.Alignment center = t0.c_2.e;
            androidx.compose.ui.layout.MeasurePolicy iconPolicy = androidx.compose.foundation.layout.p_2.d(center, false);
            int iconKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier iconMaterialized = k6.c_2.v(composer, iconBackground);
            if (composer.getApplier() == null) {
                d0.m_2.n();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d0.m_2.t(setPolicy, composer, iconPolicy);
            d0.m_2.t(setLocals, composer, iconLocals);
            androidx.media3.common.util.a_2.v(iconKeyHash, composer, setKeyHash, composer, applyKeyHash);
            d0.m_2.t(setModifier, composer, iconMaterialized);
            d0_2.a(AppIcons.limitIcon, null, y0_2.k(modifier, 26), accent, composer, 3510);
            // Closes only the badge node; the outer card column stays open until the end.
            composer.endNode();
            androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(modifier, 14));
            // First text line: semibold, size 17, full text color, after a spacer of 14.
            K2_2.b("\u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u062f\u0633\u062a\u06af\u0627\u0647", null, textColor,
                    k6.e_2.t(17), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0,
                    262058);
            androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(modifier, 6));
            // Second text line at 60% text alpha and size 12, after a spacer of 6.
            K2_2.b("\u0628\u0647 \u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0639\u062f\u0627\u062f \u062f\u0633\u062a\u06af\u0627\u0647 \u0645\u062c\u0627\u0632 \u0631\u0633\u06cc\u062f\u06cc. \u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f\u060c \u06cc\u06a9\u06cc \u0627\u0632 \u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u062e\u0627\u0631\u062c \u06a9\u0646:",
                    null, A0.x_2.c(0.6F, textColor), k6.e_2.t(12), null, null, null, 0L, null, null, k6.e_2.t(20), 0, false, 0,
                    0, null, composer, 24966, 48, 260074);
            float spacing = 16;
            androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(modifier, spacing));
            DeviceLimitInfo info = this.info;
            // info.devices must be non-null. Its emptiness picks one of two replace groups, each
            // with its own fixed key, so Compose does not mix their slots when the list empties or
            // fills.
            boolean empty = info.devices.isEmpty();
            Object emptyMarker = d0.u_2.a;
            boolean busy = this.busy;
            if (empty) {
                composer.startReplaceGroup(-13994843);
                // Shown in place of the list when there are no devices, at 50% text alpha.
                K2_2.b("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a. \u0644\u0637\u0641\u0627\u064b \u0627\u0632 \u062f\u0633\u062a\u06af\u0627\u0647 \u062f\u06cc\u06af\u0631\u06cc \u062e\u0627\u0631\u062c \u0634\u0648 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646.",
                        null, A0.x_2.c(0.5F, textColor), k6.e_2.t(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24966, 0, 262122);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-13749695);
                // The list modifier is built with bounds 0 and 260, and items are spaced by 8.
                androidx.compose.ui.Modifier listModifier = y0_2.h(modifier, 0.0F, 260, 1);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.i.g(8);
                composer.startReplaceGroup(-416080248);
                // Non-short-circuit | makes every changed call run on each pass, which keeps the
                // composer's slot reads in the same order. The row lambda is rebuilt only when
                // info (by instance), busy or onDeviceLogout changed, or when the slot is still
                // empty on first composition.
                boolean changed = composer.changedInstance(info) | composer.changed(busy);
                kotlin.jvm.functions.Function1 onDeviceLogout = this.onDeviceLogout;
                boolean invalid = changed | composer.changed(onDeviceLogout);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == emptyMarker) {
                    remembered = new DeviceListContent(info, busy, onDeviceLogout, 3);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) remembered;
                composer.endReplaceGroup();
                B.c_2.a(listModifier, null, null, arrangement, null, null, false, null, listContent, composer, 24582, 494);
                composer.endReplaceGroup();
            }
            androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(modifier, spacing));
            androidx.compose.ui.Modifier buttonWidth = y0_2.d(modifier, 1.0F);
            float buttonRadius = 12;
            androidx.compose.ui.Modifier buttonBackground = t.z_2.e(x0.k_2.c(buttonWidth, I.e_2.a(buttonRadius)), A0.x_2.c(0.06F, textColor), shape);
            // Clicks are disabled while busy, so onCancel cannot fire in that state.
            boolean enabled = !busy;
            composer.startReplaceGroup(-416066081);
            kotlin.jvm.functions.Function0 onCancel = this.onCancel;
            boolean cancelChanged = composer.changed(onCancel);
            Object rememberedClick = composer.rememberedValue();
            // Same remember rule: the click wrapper is recreated only when onCancel changes or on
            // first composition.
            if (cancelChanged || rememberedClick == emptyMarker) {
                rememberedClick = new ClickAction(onCancel, 13);
                composer.updateRememberedValue(rememberedClick);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
            composer.endReplaceGroup();
            // Clickable is applied after the clip and background, so the touch area follows the
            // rounded shape of radius 12; padding using the same 12 is added outside it.
            androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.k_2.t(t.z_2.k(buttonBackground, enabled, null, onClick, 14), 0.0F, buttonRadius, 1);
            androidx.compose.ui.layout.MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.p_2.d(center, false);
            int buttonKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier buttonMaterialized = k6.c_2.v(composer, buttonModifier);
            if (composer.getApplier() == null) {
                d0.m_2.n();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d0.m_2.t(setPolicy, composer, buttonPolicy);
            d0.m_2.t(setLocals, composer, buttonLocals);
            androidx.media3.common.util.a_2.v(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
            d0.m_2.t(setModifier, composer, buttonMaterialized);
            // Button label at 70% text alpha, size 13, normal weight.
            K2_2.b("\u0627\u0646\u0635\u0631\u0627\u0641", null, A0.x_2.c(0.7F, textColor), k6.e_2.t(13), null, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            // The first endNode closes the button box, and the second closes the card column
            // opened at the top.
            composer.endNode();
            composer.endNode();
        }
        return e0_2.a;
    }
}
