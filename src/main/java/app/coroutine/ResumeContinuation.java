/*
 * Wraps a Kotlin Continuation so that results delivered to the Z5.a_2 base reach it. s resumes the
 * stored continuation directly, while n first passes it through L2.c_2.D and then hands it, with
 * the converted result, to e6.b_2.g.
 */
package app.coroutine;

import Z5.F_2;

import kotlin.coroutines.Continuation;

public class ResumeContinuation extends Z5.a_2 implements D5.d_2 {

    public final Continuation continuation;

    public ResumeContinuation(B5.g_2 context, Continuation continuation) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean a0() {
        return true;
    }

    @Override
    public final D5.d_2 getCallerFrame() {
        // The wrapped continuation is exposed as caller frame only when it implements D5.d_2;
        // otherwise null is returned.
        Continuation continuation = this.continuation;
        if (continuation instanceof D5.d_2) {
            return (D5.d_2) continuation;
        }
        return null;
    }

    @Override
    public void n(Object obj) {
        Continuation intercepted = L2.c_2.D(this.continuation);
        e6.b_2.g(F_2.l(obj), intercepted);
    }

    @Override
    public void s(Object obj) {
        this.continuation.resumeWith(F_2.l(obj));
    }
}
