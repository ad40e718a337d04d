package k6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.ResultKt;

/** Holder of Result and Modifier helpers. */
public final class c_2 {
    private c_2() {
    }

    /** throwOnFailure: rethrows the exception of the failed Result a coroutine resumed with. */
    public static void y(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure: the failed Result value holding the exception. */
    public static Object k(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** materializeModifier */
    public static Modifier v(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
