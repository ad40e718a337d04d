/*
 * Composable dialog body that emits its layout nodes directly through Composer calls. An outer
 * node holds an icon badge node, a title, a body line and a row node, with spacers between them.
 * The row node holds two button nodes, one wired to onDismiss and one to onLogout. Each node
 * follows the same order: read the key and locals, check the applier, start the node, create or
 * reuse it, apply the measure policy, locals, key and modifier, emit its children, then endNode.
 * Each click handler is remembered per callback instance.
 */
package top.valromex.donghova.features.profile.presentation;

import Y.K2_2;

import androidx.compose.foundation.layout.y0_2;

import androidx.compose.runtime.CompositionLocalMap;

import app.ui.icons.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.watching.ThunkInvoker;

import theme.ThemeColors;

public final class LogoutDialogContent implements Function2 {

    public final long backgroundColor;

    public final long borderColor;

    public final boolean dark;

    public final Function0 onDismiss;

    public final Function0 onLogout;

    public LogoutDialogContent(long backgroundColor, long borderColor, boolean dark, Function0 onDismiss, Function0 onLogout) {
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.dark = dark;
        this.onDismiss = onDismiss;
        this.onLogout = onLogout;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // If the low two bits of p2 equal 2 and the composer is skipping, the whole dialog is
        // skipped and nothing below is emitted.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fullWidth = y0_2.d(modifier, 1.0F);
            // The single radius 24 is used for the clip shape, for the border shape and as the
            // final argument of k_2.r, so changing it changes all three together.
            float dialogRadius = 24;
            androidx.compose.ui.Modifier clipped = x0.k_2.c(fullWidth, I.e_2.a(dialogRadius));
            androidx.compose.ui.graphics.Shape rectangle = A0.G_2.b;
            androidx.compose.ui.Modifier withBackground = t.z_2.e(clipped, this.backgroundColor, rectangle);
            androidx.compose.foundation.shape.RoundedCornerShape borderShape = I.e_2.a(dialogRadius);
            androidx.compose.ui.Modifier dialogModifier = androidx.compose.foundation.layout.k_2.r(t.z_2.g(withBackground, 1, this.borderColor, borderShape), dialogRadius);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = t0.c_2.n;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.i.c,
                    centerHorizontally, composer, 48);
            // The composite key and the current locals are read before startReusableNode. The
            // nested blocks below keep the same order.
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = k6.c_2.v(composer, dialogModifier);
            T0.l_2.a.getClass();
            T0.I_2 nodeFactory = T0.k_2.b;
            // Without an applier, d0.m_2.n() is called and then throw null raises a
            // NullPointerException, so no node is started.
            if (composer.getApplier() == null) {
                d0.m_2.n();
                throw null;
            }
            // When inserting, a new node comes from nodeFactory. Otherwise the node already at
            // this position is reused. The setters below run in both cases, so a reused node also
            // gets the current values.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These updater handles, together with setLocals, setKey, setModifier and applyKey,
            // are fetched once and reused by every nested node block in this method.
            T0.j_2 setMeasurePolicy = T0.k_2.e;
            d0.m_2.t(setMeasurePolicy, composer, columnPolicy);
            T0.j_2 setLocals = T0.k_2.d;
            d0.m_2.t(setLocals, composer, columnLocals);
            // The key is boxed for setKey here. The nested blocks pass the key, setKey and
            // applyKey in one androidx.media3.common.util.a_2.v call instead.
            Integer columnKeyBoxed = columnKey;
            T0.j_2 setKey = T0.k_2.f;
            d0.m_2.m(composer, columnKeyBoxed, setKey);
            T0.g_2 applyKey = T0.k_2.g;
            d0.m_2.q(composer, applyKey);
            T0.j_2 setModifier = T0.k_2.c;
            d0.m_2.t(setModifier, composer, columnModifier);
            // Icon badge
            androidx.compose.ui.Modifier iconBoxModifier = t.z_2.e(x0.k_2.c(y0_2.k(modifier, 52), I.e_2.a(15)), A0.x_2.c(0.15F, A0.G_2.d(4293870660L)), rectangle);
            androidx.compose.ui.Alignment center = t0.c_2.e;
            // The center alignment built here is reused for the badge, the cancel button and the
            // logout button.
            androidx.compose.ui.layout.MeasurePolicy iconBoxPolicy = androidx.compose.foundation.layout.p_2.d(center, false);
            int iconBoxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier iconBoxMaterialized = k6.c_2.v(composer, iconBoxModifier);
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
            d0.m_2.t(setMeasurePolicy, composer, iconBoxPolicy);
            d0.m_2.t(setLocals, composer, iconBoxLocals);
            androidx.media3.common.util.a_2.v(iconBoxKey, composer, setKey, composer, applyKey);
            d0.m_2.t(setModifier, composer, iconBoxMaterialized);
            androidx.compose.ui.graphics.vector.ImageVector logoutIcon = AppIcons.logout;
            long accentColor = A0.G_2.d(4293870660L);
            // The icon takes size 26 and accentColor. The endNode call after it closes the badge
            // node before the first spacer.
            Y.d0_2.a(logoutIcon, null, y0_2.k(modifier, 26), accentColor, composer, 3504);
            composer.endNode();
            // Spacers of 14, 6 and 20 sit between the badge, the title, the body line and the
            // button row.
            androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(modifier, 14));
            int stable = ThemeColors.stable;
            boolean dark = this.dark;
            long titleColor = ThemeColors.titleColor(dark);
            long titleSize = k6.e_2.t(17);
            // titleWeight is reused for the logout button label, so both texts get the same
            // weight.
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            K2_2.b("\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628", null, titleColor, titleSize, null, titleWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(modifier, 6));
            // The body line uses bodyColor at size 13 and passes n1.k_2(3) as its textAlign.
            K2_2.b("\u0645\u0637\u0645\u0626\u0646\u06cc \u0645\u06cc\u200c\u062e\u0648\u0627\u06cc \u0627\u0632 \u062d\u0633\u0627\u0628\u062a \u062e\u0627\u0631\u062c \u0634\u06cc\u061f",
                    null, ThemeColors.bodyColor(dark), k6.e_2.t(13), null, null, null, 0L, null, new n1.k_2(3), 0L, 0, false, 0, 0,
                    null, composer, 24582, 0, 261098);
            androidx.compose.foundation.layout.k_2.d(composer, y0_2.f(modifier, 20));
            // Button row
            androidx.compose.ui.Modifier rowModifier = y0_2.d(modifier, 1.0F);
            // The row node holds both buttons and stays open until the second-to-last endNode.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.s0_2.a(androidx.compose.foundation.layout.i.g(10),
                    t0.c_2.j, composer, 6);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = k6.c_2.v(composer, rowModifier);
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
            d0.m_2.t(setMeasurePolicy, composer, rowPolicy);
            d0.m_2.t(setLocals, composer, rowLocals);
            androidx.media3.common.util.a_2.v(rowKey, composer, setKey, composer, applyKey);
            d0.m_2.t(setModifier, composer, rowMaterialized);
            // Cancel button
            androidx.compose.ui.Modifier cancelWeighted = androidx.compose.foundation.layout.u0_2.a();
            float buttonRadius = 13;
            // When dark is true the background is A0.x_2.c(0.06F, A0.x_2.c). Otherwise it is
            // ThemeColors.lightButtonColor.
            androidx.compose.ui.Modifier cancelBackground = t.z_2.e(x0.k_2.c(cancelWeighted, I.e_2.a(buttonRadius)), dark ? A0.x_2.c(0.06F, A0.x_2.c) : ThemeColors.lightButtonColor, rectangle);
            // The fixed group key gives the remembered dismiss handler its own slot, separate from
            // the logout handler's group below.
            composer.startReplaceGroup(165254642);
            Function0 onDismiss = this.onDismiss;
            boolean dismissChanged = composer.changed(onDismiss);
            Object dismissRemembered = composer.rememberedValue();
            Object emptyValue = d0.u_2.a;
            // A new ThunkInvoker is built only when onDismiss is a different instance, or when the
            // slot still equals d0.u_2.a (emptyValue). Otherwise the stored handler is reused, so
            // the click target stays the same across recompositions.
            if (dismissChanged || dismissRemembered == emptyValue) {
                dismissRemembered = new ThunkInvoker(onDismiss, 21);
                composer.updateRememberedValue(dismissRemembered);
            }
            Function0 dismissClick = (Function0) dismissRemembered;
            composer.endReplaceGroup();
            // buttonRadius 13 serves as the corner radius and as the second numeric argument of
            // k_2.t, here and for the logout button.
            androidx.compose.ui.Modifier cancelModifier = androidx.compose.foundation.layout.k_2.t(t.z_2.k(cancelBackground, false, null, dismissClick, 15), 0.0F, buttonRadius, 1);
            androidx.compose.ui.layout.MeasurePolicy cancelPolicy = androidx.compose.foundation.layout.p_2.d(center, false);
            int cancelKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cancelLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier cancelMaterialized = k6.c_2.v(composer, cancelModifier);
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
            d0.m_2.t(setMeasurePolicy, composer, cancelPolicy);
            d0.m_2.t(setLocals, composer, cancelLocals);
            androidx.media3.common.util.a_2.v(cancelKey, composer, setKey, composer, applyKey);
            d0.m_2.t(setModifier, composer, cancelMaterialized);
            // The cancel label uses bodyColor at size 13 with normal weight. The endNode that
            // follows closes the cancel button node.
            K2_2.b("\u0627\u0646\u0635\u0631\u0627\u0641", null, ThemeColors.bodyColor(dark), k6.e_2.t(13), null, androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            composer.endNode();
            // Logout button
            androidx.compose.ui.Modifier logoutBackground = t.z_2.e(x0.k_2.c(androidx.compose.foundation.layout.u0_2.a(), I.e_2.a(buttonRadius)),
                    A0.G_2.d(4293870660L), rectangle);
            composer.startReplaceGroup(165267730);
            Function0 onLogout = this.onLogout;
            boolean logoutChanged = composer.changed(onLogout);
            Object logoutRemembered = composer.rememberedValue();
            // This uses the same rebuild rule as the dismiss handler, with onLogout and tag 22.
            if (logoutChanged || logoutRemembered == emptyValue) {
                logoutRemembered = new ThunkInvoker(onLogout, 22);
                composer.updateRememberedValue(logoutRemembered);
            }
            Function0 logoutClick = (Function0) logoutRemembered;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier logoutModifier = androidx.compose.foundation.layout.k_2.t(t.z_2.k(logoutBackground, false, null, logoutClick, 15), 0.0F, buttonRadius, 1);
            androidx.compose.ui.layout.MeasurePolicy logoutPolicy = androidx.compose.foundation.layout.p_2.d(center, false);
            int logoutKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap logoutLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier logoutMaterialized = k6.c_2.v(composer, logoutModifier);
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
            d0.m_2.t(setMeasurePolicy, composer, logoutPolicy);
            d0.m_2.t(setLocals, composer, logoutLocals);
            androidx.media3.common.util.a_2.v(logoutKey, composer, setKey, composer, applyKey);
            d0.m_2.t(setModifier, composer, logoutMaterialized);
            // The label color is the constant A0.x_2.c rather than a ThemeColors value, so it does
            // not change with dark.
            K2_2.b("\u062e\u0631\u0648\u062c", null, A0.x_2.c, k6.e_2.t(13), null, titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 1597830, 0, 262058);
            // These three endNode calls close, in order, the logout button, the button row and the
            // outer node. Removing any one leaves the node tree unbalanced.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
