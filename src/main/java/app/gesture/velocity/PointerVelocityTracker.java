package app.gesture.velocity;

import androidx.compose.foundation.text.selection.F_2;
import androidx.compose.foundation.text.selection.Z_2;
import androidx.compose.foundation.text.selection.a0_2;
import androidx.compose.foundation.text.selection.n_2;
import androidx.compose.ui.layout.LayoutCoordinates;
import app.restore.DispatchTask;

/**
 * Depending on the constructor, either tracks pointer velocity with one
 * {@link VelocityCalculator} per axis, or observes selection gestures through a
 * {@link DispatchTask} that supplies the layout coordinates and a {@link Z_2}
 * selection state. The two fields hold different objects in each case.
 */
public final class PointerVelocityTracker implements PointerInputTracker, n_2 {

    /** The X-axis {@link VelocityCalculator}, or the {@link DispatchTask} supplying the coordinates. */
    public final Object positionProvider;

    /** The Y-axis {@link VelocityCalculator}, or the {@link Z_2} selection state. */
    public final Object selectionState;

    /** Value checked together with the selection state. */
    public long lastTime;

    /**
     * Gesture form. Only this form may use a, b, c, d and e, because they cast the fields to
     * DispatchTask and Z_2.
     */
    public PointerVelocityTracker(DispatchTask positionProvider, Z_2 selectionState, long lastTime) {
        this.positionProvider = positionProvider;
        this.selectionState = selectionState;
        this.lastTime = lastTime;
    }

    /**
     * Velocity form: both axes use Lsq2 on absolute positions, and lastTime stays 0. Only f may be
     * called on it.
     */
    public PointerVelocityTracker() {
        VelocityStrategy strategy = VelocityStrategy.Lsq2;
        this.positionProvider = new VelocityCalculator();
        this.selectionState = new VelocityCalculator();
    }

    @Override
    public boolean a(long uptimeMillis) {
        LayoutCoordinates position = (LayoutCoordinates) ((DispatchTask) positionProvider).invoke();
        // A missing position returns true here and in d, but false in b and e.
        if (position == null) return true;
        if (!position.e()) return false;
        Z_2 velocityTracker = (Z_2) selectionState;
        // If the check with lastTime fails, e() is not called.
        if (!a0_2.a(velocityTracker, lastTime))
            return false;
        velocityTracker.e();
        return true;
    }

    @Override
    public boolean b(long uptimeMillis, F_2 type, int buttons) {
        LayoutCoordinates position = (LayoutCoordinates) ((DispatchTask) positionProvider).invoke();
        if (position == null || !position.e()) return false;
        Z_2 velocityTracker = (Z_2) selectionState;
        // Here f() runs before the check, whereas a and d check first.
        velocityTracker.f();
        return a0_2.a(velocityTracker, lastTime);
    }

    @Override
    public void c() {
        ((Z_2) selectionState).g();
    }

    @Override
    public boolean d(long uptimeMillis, F_2 type) {
        LayoutCoordinates position = (LayoutCoordinates) ((DispatchTask) positionProvider).invoke();
        if (position == null) return true;
        if (!position.e()) return false;
        Z_2 velocityTracker = (Z_2) selectionState;
        if (!a0_2.a(velocityTracker, lastTime))
            return false;
        velocityTracker.e();
        return true;
    }

    @Override
    public boolean e(long uptimeMillis) {
        LayoutCoordinates position = (LayoutCoordinates) ((DispatchTask) positionProvider).invoke();
        if (position == null || !position.e()) return false;
        Z_2 velocityTracker = (Z_2) selectionState;
        velocityTracker.e();
        return a0_2.a(velocityTracker, lastTime);
    }

    /**
     * Adds a sample to both axes; the high 32 bits of the packed value carry X, the low 32 bits Y.
     */
    public void f(long uptimeMillis, long eventTime) {
        // The arithmetic shift is harmless because the cast keeps only the low 32 bits. For
        // example, 0x3F800000_40000000 gives x = 1.0f and y = 2.0f.
        float x = Float.intBitsToFloat((int) (eventTime >> 32));
        VelocityCalculator xCalc = (VelocityCalculator) positionProvider;
        xCalc.addSample(x, uptimeMillis);
        float y = Float.intBitsToFloat((int) (eventTime & 0xffffffffL));
        VelocityCalculator yCalc = (VelocityCalculator) selectionState;
        yCalc.addSample(y, uptimeMillis);
    }
}
