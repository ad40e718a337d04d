/*
 * Static setup that runs once: level is fixed at 0, and the canonical names of D5.a_2 and of this
 * class are resolved, with a fixed name substituted when resolution yields a failure.
 */
package app.coroutine;

import v5.J_2;

public abstract class StackTraceRecovery {

    public static final int level;

    static {
        level = 0;
        Throwable exception = new Exception();
        String simpleName = a.a_2.class.getSimpleName();
        // The top frame of a freshly created exception is this initializer, which supplies the
        // file name and line number for the built element.
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        // Class names are resolved at runtime, falling back to the fixed names when lookup fails.
        Object canonicalName;
        try {
            canonicalName = D5.a_2.class.getCanonicalName();
        } catch (Throwable e) {
            // Any Throwable from getCanonicalName is caught and converted through k6.c_2.k instead
            // of propagating.
            canonicalName = k6.c_2.k(e);
        }
        // The fixed string wins whenever J_2.a returns non-null for the lookup result.
        String str = (String) (J_2.a(canonicalName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : canonicalName);
        Object ownCanonicalName;
        try {
            ownCanonicalName = StackTraceRecovery.class.getCanonicalName();
        } catch (Throwable e) {
            ownCanonicalName = k6.c_2.k(e);
        }
        String str2 = (String) (J_2.a(ownCanonicalName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : ownCanonicalName);
    }
}
