/*
 * Composes a full-size scrim, drawn with x_2.b at 70% alpha, that calls onDismiss when clicked.
 * Inside it sits a full-width panel that hosts the given content. The panel's layer block is built
 * from offsetState, and its pointer input comes from a DragGestureHandler that shares dragState
 * with the caller; through ThresholdAction, onDismiss runs when dragState is above the threshold.
 * Remembered objects live in replace groups so they survive recomposition. The two layout nodes
 * are opened outer then inner and closed in reverse.
 */
package player.ui;

import androidx.compose.foundation.layout.y0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import d0.o1_2;

public final class PlayerControlsOverlay implements kotlin.jvm.functions.Function2 {
	public final kotlin.jvm.functions.Function0 onDismiss;
	public final State offsetState;
	public final float threshold;
	public final MutableFloatState dragState;
	public final m0.f_2 content;

	public PlayerControlsOverlay(
		kotlin.jvm.functions.Function0 onDismiss,
		State offsetState,
		float threshold,
		MutableFloatState dragState,
		m0.f_2 content
	) {
		this.onDismiss = onDismiss;
		this.offsetState = offsetState;
		this.threshold = threshold;
		this.dragState = dragState;
		this.content = content;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p0;
		int changed = ((Number) p1).intValue() & 3;
		Object unit = v5.e0_2.a;
		// When no inputs changed and skipping is allowed, the method returns at once without
		// emitting anything new.
		if (changed == 2 && c.getSkipping()) {
			c.skipToGroupEnd();
			return unit;
		}
		androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
		androidx.compose.ui.Modifier scrim = t.z_2.e(y0_2.c, A0.x_2.c(0.7F, A0.x_2.b), A0.G_2.b);
		c.startReplaceGroup(1760496476);
		// The scrim's interaction source is remembered once with no keys, so every recomposition
		// reuses the same instance.
		Object scrimSource = c.rememberedValue();
		Object empty = d0.u_2.a;
		if (scrimSource == empty) {
			scrimSource = new y.o_2();
			c.updateRememberedValue(scrimSource);
		}
		y.n_2 scrimInteractions = (y.n_2) scrimSource;
		c.endReplaceGroup();
		androidx.compose.ui.Modifier scrimModifier = t.z_2.j(scrim, scrimInteractions, null, false, this.onDismiss, 28);
		androidx.compose.ui.layout.MeasurePolicy outerPolicy = androidx.compose.foundation.layout.p_2.d(t0.c_2.h, false);
		int compoundKey = Long.hashCode(c.getCompositeKeyHashCode());
		CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
		androidx.compose.ui.Modifier composed = k6.c_2.v(c, scrimModifier);
		T0.l_2.a.getClass();
		T0.I_2 constructor = T0.k_2.b;
		if (c.getApplier() == null) {
			d0.m_2.n();
			throw null;
		}
		c.startReusableNode();
		if (c.getInserting()) {
			c.createNode(constructor);
		} else {
			c.useNode();
		}
		T0.j_2 setMeasurePolicy = T0.k_2.e;
		d0.m_2.t(setMeasurePolicy, c, outerPolicy);
		T0.j_2 setLocals = T0.k_2.d;
		d0.m_2.t(setLocals, c, localMap);
		Integer compoundKeyHash = compoundKey;
		T0.j_2 setCompositeKeyHash = T0.k_2.f;
		d0.m_2.m(c, compoundKeyHash, setCompositeKeyHash);
		T0.g_2 applyKeyHash = T0.k_2.g;
		d0.m_2.q(c, applyKeyHash);
		T0.j_2 setModifier = T0.k_2.c;
		d0.m_2.t(setModifier, c, composed);
		androidx.compose.ui.Modifier fillWidth = y0_2.d(modifierCompanion, 1.0F);
		c.startReplaceGroup(1598576647);
		// The layer block is rebuilt only when a different offsetState object is passed in.
		State offset = offsetState;
		boolean offsetChanged = c.changed(offset);
		Object layerSource = c.rememberedValue();
		if (offsetChanged || layerSource == empty) {
			layerSource = new o1_2(14, offset);
			c.updateRememberedValue(layerSource);
		}
		kotlin.jvm.functions.Function1 layerBlock = (kotlin.jvm.functions.Function1) layerSource;
		c.endReplaceGroup();
		androidx.compose.ui.Modifier layered = A0.G_2.r(fillWidth, layerBlock);
		c.startReplaceGroup(1598580071);
		float threshold = this.threshold;
		boolean thresholdChanged = c.changed(threshold);
		kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
		// The handler is rebuilt when the threshold or onDismiss changes. dragState is not a key,
		// so a new dragState instance on its own keeps the old handler.
		boolean inputChanged = thresholdChanged | c.changed(onDismiss);
		Object handlerSource = c.rememberedValue();
		if (inputChanged || handlerSource == empty) {
			handlerSource = new DragGestureHandler(threshold, onDismiss, this.dragState);
			c.updateRememberedValue(handlerSource);
		}
		PointerInputEventHandler handler = (PointerInputEventHandler) handlerSource;
		c.endReplaceGroup();
		androidx.compose.ui.Modifier draggable = O0.O_2.a(layered, unit, handler);
		c.startReplaceGroup(1598598235);
		Object panelSource = c.rememberedValue();
		if (panelSource == empty) {
			panelSource = new y.o_2();
			c.updateRememberedValue(panelSource);
		}
		y.n_2 panelInteractions = (y.n_2) panelSource;
		c.endReplaceGroup();
		c.startReplaceGroup(1598600118);
		Object clickSource = c.rememberedValue();
		if (clickSource == empty) {
			// The panel's own click handler, d0.P_2(13), is remembered once and given to the panel
			// along with a separate interaction source.
			clickSource = new d0.P_2(13);
			c.updateRememberedValue(clickSource);
		}
		kotlin.jvm.functions.Function0 panelClick = (kotlin.jvm.functions.Function0) clickSource;
		c.endReplaceGroup();
		androidx.compose.ui.Modifier panelModifier = t.z_2.j(draggable, panelInteractions, null, false, panelClick, 28);
		androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.p_2.d(t0.c_2.a, false);
		int innerKey = Long.hashCode(c.getCompositeKeyHashCode());
		CompositionLocalMap innerLocals = c.getCurrentCompositionLocalMap();
		androidx.compose.ui.Modifier innerComposed = k6.c_2.v(c, panelModifier);
		if (c.getApplier() == null) {
			d0.m_2.n();
			throw null;
		}
		c.startReusableNode();
		if (c.getInserting()) {
			c.createNode(constructor);
		} else {
			c.useNode();
		}
		d0.m_2.t(setMeasurePolicy, c, innerPolicy);
		d0.m_2.t(setLocals, c, innerLocals);
		androidx.media3.common.util.a_2.v(innerKey, c, setCompositeKeyHash, c, applyKeyHash);
		d0.m_2.t(setModifier, c, innerComposed);
		// The content lambda is invoked with changed flags of 0.
		Integer noChanges = 0;
		content.invoke(c, noChanges);
		// The first endNode closes the inner panel and the second closes the outer scrim.
		c.endNode();
		c.endNode();
		return unit;
	}
}
