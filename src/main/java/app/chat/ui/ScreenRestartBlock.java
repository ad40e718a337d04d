/*
 * Holds the arguments of one call to ScreenScaffold (kind 0) or IconItem (any other kind, set to 1
 * by its constructor) and replays that call when invoked with a composer. decoration and detail
 * are typed Object because they hold composable lambdas for the scaffold but an ImageVector and a
 * String for the item.
 */
package app.chat.ui;

import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.runtime.ComposeUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ScreenRestartBlock implements Function2 {
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final Object decoration;
    public final Object detail;
    public final Function0 onClick;
    public final int changed;
    /**
     * defaults is passed back unchanged, so parameters left at their defaults in the first call
     * stay defaulted on each replay.
     */
    public final int defaults;

    public ScreenRestartBlock(String title, Modifier modifier, ImageVector decoration, String detail, Function0 onClick, int changed, int defaults) {
        kind = 1;
        this.title = title;
        this.modifier = modifier;
        this.decoration = decoration;
        this.detail = detail;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The cast above only checks that the flags argument is a non-null Integer.
                    // The stored changed value is replayed with bit 0 ORed in, and
                    // ScreenScaffold's skip test needs bit 0 of its flags clear.
                    int updatedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                    ComposableLambda content = (ComposableLambda) this.detail;
                    int defaults = this.defaults;
                    // decoration goes in as the actions lambda and detail as the content lambda,
                    // the order the second constructor stores them in.
                    ScreenScaffoldKt.ScreenScaffold(modifier, this.title, this.onClick, (ComposableLambda) decoration, content, composer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                    String title = this.title;
                    Function0 onClick = this.onClick;
                    int defaults = this.defaults;
                    IconItemKt.IconItem(title, modifier, (ImageVector) decoration, (String) this.detail, onClick, composer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Argument order follows ScreenScaffold's parameters: decoration receives actions and detail
     * receives content.
     */
    public ScreenRestartBlock(Modifier modifier, String title, Function0 onClick, ComposableLambda decoration, ComposableLambda detail, int changed, int defaults) {
        kind = 0;
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
        this.decoration = decoration;
        this.detail = detail;
        this.changed = changed;
        this.defaults = defaults;
    }
}
