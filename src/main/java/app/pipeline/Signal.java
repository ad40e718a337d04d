/*
 * Base class for signals, holding one immutable int priority set at construction.
 */
package app.pipeline;

public abstract class Signal {
    public final int priority;

    public Signal(int priority) {
        this.priority = priority;
    }
}
