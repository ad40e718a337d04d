/*
 * Coroutine context element that carries an Integer into a ThreadLocal. c0 installs value in the
 * thread-local and returns what was there before, and S writes a given object back, so passing
 * c0's result to S restores the thread. The key wraps the ThreadLocal itself, so lookup (d0) and
 * removal (k) match only an element built around the same ThreadLocal.
 */
package app.coroutine;

import Z5.J0_2;

public final class ThreadLocalElement implements J0_2 {

    public final Integer value;

    public final ThreadLocal threadLocal;

    public final e6.x_2 key;

    public ThreadLocalElement(Integer value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new e6.x_2(threadLocal);
    }

    @Override
    public final void S(Object obj) {
        this.threadLocal.set(obj);
    }

    @Override
    public final Object c0(B5.g_2 context) {
        ThreadLocal threadLocal = this.threadLocal;
        Object obj = threadLocal.get();
        threadLocal.set(this.value);
        return obj;
    }

    @Override
    public final B5.g_2.a_2 d0(B5.g_2.b_2 key) {
        if (this.key.equals(key)) {
            return this;
        }
        return null;
    }

    @Override
    public final B5.g_2.b_2 getKey() {
        return this.key;
    }

    @Override
    public final Object v(kotlin.jvm.functions.Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final B5.g_2 k(B5.g_2.b_2 key) {
        if (this.key.equals(key)) {
            // Removing this element's own key yields B5.h_2.e; any other key leaves the element
            // unchanged.
            return B5.h_2.e;
        }
        return this;
    }

    @Override
    public final B5.g_2 q(B5.g_2 context) {
        return B5.f_2.c(this, context);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }
}
