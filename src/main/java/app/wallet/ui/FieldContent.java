/*
 * Composable callback that renders WalletComposables.LabeledValue from a captured title, two
 * colors and a Modifier.
 */
package app.wallet.ui;

import app.compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class FieldContent implements Function2 {
    public final String title;
    public final long startColor;
    public final long endColor;
    public final Modifier padding;
    public final int flags;

    public FieldContent(String title, long startColor, long endColor, Modifier padding, int flags) {
        this.title = title;
        this.startColor = startColor;
        this.endColor = endColor;
        this.padding = padding;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer0, Object integer1) {
        Composer composer = (Composer) composer0;
        ((Integer) integer1).getClass();
        // The incoming integer is only cast and null-checked. The changed mask comes from flags
        // with its low bit set, passed through ComposeUtils.updateChangedFlags.
        int changedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        String title = this.title;
        long endColor = this.endColor;
        Modifier modifier = this.padding;
        // startColor goes second and endColor third, ahead of the modifier and composer.
        WalletComposables.LabeledValue(title, this.startColor, endColor, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }


}
