package Z5;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A job as the flow's context check (LambdaDispatcher2 kind 25) reads it: [f] reads its parent handle. */
public abstract class y0_2 {
    public static final AtomicReferenceFieldUpdater f = AtomicReferenceFieldUpdater.newUpdater(y0_2.class, Object.class, "parentHandle");

    volatile Object parentHandle;
}
