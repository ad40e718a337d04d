/*
 * A signal that carries a value and its position, with the kind argument becoming the inherited
 * priority.
 */
package app.pipeline;

public final class ResultWrapper extends Signal {
    public final int position;
    public final Object value;

    public ResultWrapper(Object value, int position, int kind) {
        // Example: new ResultWrapper(v, 0, 3) has priority 3 and position 0.
        super(kind);
        this.value = value;
        this.position = position;
    }
}
