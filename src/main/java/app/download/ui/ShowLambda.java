/*
 * Renders GradientPlaceholder for a stored resource id and modifier when invoked with a Composer.
 */
package app.download.ui;

import app.core.Unit;
import kotlin.jvm.functions.Function2;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ShowLambda implements Function2 {
    public final int flags;
    public final Modifier modifier;
    public final int resId;


    public ShowLambda(int resId, int flags, Modifier modifier) {
        this.resId = resId;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object method) {
        Composer $p$c = (Composer) composer;
        ((Number) method).intValue();
        // Bit 1 is ORed into the stored flags before updateChangedFlags, so it is set whatever
        // value was passed in; for example, flags 6 becomes 7.
        AnimeComponentsKt.GradientPlaceholder(resId, modifier, $p$c, ComposeUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
