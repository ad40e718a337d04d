/*
 * A Function2 of Composer and Integer that replays WalletComposables.OptionItem with the label,
 * selection, colour, enabled flag, click callback and defaults it captured.
 */
package app.wallet.ui;

import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class TextFieldLambda implements Function2 {
    public final String label;
    public final boolean selected;
    public final long color;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Passed through to OptionItem after the flags on every invoke.
     */
    public final int defaults;

    public TextFieldLambda(String label, boolean selected, long color, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are rebuilt from the constant 7 each time, and the incoming Integer is only
        // null-checked.
        int flags = ComposeUtils.updateChangedFlags(7);
        String label = this.label;
        Function0 onClick = this.onClick;
        int defaults = this.defaults;
        WalletComposables.OptionItem(label, this.selected, this.color, this.enabled, onClick, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
