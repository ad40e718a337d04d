package player.ui;

import androidx.compose.foundation.layout.y0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import d0.G0_2;
import d0.e1_2;
import d0.f2_2;
import d0.o1_2;

/**
 * Full-size scrim that calls onDismiss when clicked, with a draggable panel on top that holds
 * content.
 */
public final class PlayerControlsOverlay implements O5.p_2 {
	public final O5.a_2 onDismiss;
	public final f2_2 offsetState;
	public final float threshold;
	public final G0_2 dragState;
	public final m0.f_2 content;

	public PlayerControlsOverlay(
		O5.a_2 onDismiss,
		f2_2 offsetState,
		float threshold,
		G0_2 dragState,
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
		d0.v_2 c = (d0.v_2) p0;
		int changed = ((Number) p1).intValue() & 3;
		v5.e0_2 unit = v5.e0_2.a;
		// The body is skipped through c.x() only when the low two bits of the mask are 2 and c.u()
		// holds.
		if (changed == 2 && c.u()) {
			c.x();
			return unit;
		}
		androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
		androidx.compose.ui.Modifier scrim = t.z_2.e(y0_2.c, A0.x_2.c(0.7F, A0.x_2.b), A0.G_2.b);
		// Each c.M(key) is closed by c.E(). The slot read inside holds either a stored value or
		// d0.u_2.a; in the second case a new value is made and stored with c.F so later passes
		// reuse it.
		c.M(1760496476);
		Object scrimSource = c.g();
		d0.f_2 empty = d0.u_2.a;
		if (scrimSource == empty) {
			scrimSource = new y.o_2();
			c.F(scrimSource);
		}
		y.n_2 scrimInteractions = (y.n_2) scrimSource;
		c.E();
		androidx.compose.ui.Modifier scrimModifier = t.z_2.j(scrim, scrimInteractions, null, false, this.onDismiss, 28);
		androidx.compose.ui.layout.MeasurePolicy outerPolicy = androidx.compose.foundation.layout.p_2.d(t0.c_2.h, false);
		// Long.hashCode folds the 64-bit key to an int by XOR of its two halves: 0x1_0000_0001
		// gives 0.
		int compoundKey = Long.hashCode(c.y());
		e1_2 localMap = c.B();
		androidx.compose.ui.Modifier composed = k6.c_2.v(c, scrimModifier);
		T0.l_2.a.getClass();
		T0.I_2 constructor = T0.k_2.b;
		// A node can only be started when c.v() is non-null. throw null ends the path if
		// d0.m_2.n() returns.
		if (c.v() == null) {
			d0.m_2.n();
			throw null;
		}
		c.t();
		if (c.m()) {
			c.n(constructor);
		} else {
			c.C();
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
		c.M(1598576647);
		f2_2 offset = offsetState;
		boolean offsetChanged = c.L(offset);
		Object layerSource = c.g();
		// The layer block is rebuilt whenever offsetState is a different object, so it always
		// reads the current one.
		if (offsetChanged || layerSource == empty) {
			layerSource = new o1_2(14, offset);
			c.F(layerSource);
		}
		O5.l_2 layerBlock = (O5.l_2) layerSource;
		c.E();
		androidx.compose.ui.Modifier layered = A0.G_2.r(fillWidth, layerBlock);
		c.M(1598580071);
		float threshold = this.threshold;
		boolean thresholdChanged = c.h(threshold);
		O5.a_2 onDismiss = this.onDismiss;
		// The non-short-circuit | makes c.L(onDismiss) run even when the threshold changed, so
		// both checks happen on every pass.
		boolean inputChanged = thresholdChanged | c.L(onDismiss);
		Object handlerSource = c.g();
		if (inputChanged || handlerSource == empty) {
			handlerSource = new DragGestureHandler(threshold, onDismiss, this.dragState);
			c.F(handlerSource);
		}
		PointerInputEventHandler handler = (PointerInputEventHandler) handlerSource;
		c.E();
		androidx.compose.ui.Modifier draggable = O0.O_2.a(layered, unit, handler);
		c.M(1598598235);
		Object panelSource = c.g();
		if (panelSource == empty) {
			panelSource = new y.o_2();
			c.F(panelSource);
		}
		y.n_2 panelInteractions = (y.n_2) panelSource;
		c.E();
		c.M(1598600118);
		Object clickSource = c.g();
		if (clickSource == empty) {
			clickSource = new d0.P_2(13);
			c.F(clickSource);
		}
		O5.a_2 panelClick = (O5.a_2) clickSource;
		c.E();
		androidx.compose.ui.Modifier panelModifier = t.z_2.j(draggable, panelInteractions, null, false, panelClick, 28);
		androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.p_2.d(t0.c_2.a, false);
		int innerKey = Long.hashCode(c.y());
		e1_2 innerLocals = c.B();
		androidx.compose.ui.Modifier innerComposed = k6.c_2.v(c, panelModifier);
		if (c.v() == null) {
			d0.m_2.n();
			throw null;
		}
		c.t();
		if (c.m()) {
			c.n(constructor);
		} else {
			c.C();
		}
		d0.m_2.t(setMeasurePolicy, c, innerPolicy);
		d0.m_2.t(setLocals, c, innerLocals);
		androidx.media3.common.util.a_2.v(innerKey, c, setCompositeKeyHash, c, applyKeyHash);
		d0.m_2.t(setModifier, c, innerComposed);
		// A mask of 0 never meets the (mask & 3) == 2 skip test, so content always composes from
		// here.
		Integer noChanges = 0;
		content.invoke(c, noChanges);
		// One c.K() closes each node started by c.t(): the panel first, then the scrim box.
		c.K();
		c.K();
		return unit;
	}
}
