/*
 * Root composable content, shared through one static instance: unless skipping is allowed, it
 * composes ComposeUiUtils.ContentHost and then k6.g_2.e.
 */
package top.valromex.donghova.app;

import app.ui.compat.ComposeUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppContent implements Function2 {
    public static final AppContent INSTANCE;

    static {
        AppContent content = new AppContent();
        INSTANCE = content;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // A value of 2 in the low two bits means no argument changed; when the composer also
        // allows skipping, both calls are skipped.
        if ((((Number) num).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            ComposeUiUtils.ContentHost(composer2, 0);
            k6.g_2.e(null, composer2, 0);
        }
        return Unit.INSTANCE;
    }
}
