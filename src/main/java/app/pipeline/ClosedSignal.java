/*
 * Signal with priority -1, shared through INSTANCE.
 */
package app.pipeline;

public final class ClosedSignal extends Signal {
    public static final ClosedSignal INSTANCE = new ClosedSignal(-1);

    public ClosedSignal(int priority) {
        super(priority);
    }
}
