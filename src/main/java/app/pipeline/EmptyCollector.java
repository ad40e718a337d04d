/*
 * A flow collector, shared through INSTANCE, that discards every emitted value and returns Unit at
 * once.
 */
package app.pipeline;

import core.Unit;
import flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmptyCollector implements FlowCollector {
    public static final EmptyCollector INSTANCE = new EmptyCollector();

    public EmptyCollector() {
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value is neither stored nor inspected, and the call never suspends.
        return Unit.INSTANCE;
    }
}
