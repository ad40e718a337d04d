/*
 * Composable callback that renders WalletComposables.BalanceCard from four captured colors and two
 * captured handlers.
 */
package app.wallet.ui;

import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class GradientPanelContent implements Function2 {
    public final long topColor;
    public final long startColor;
    public final Function0 onEnd;
    public final long endColor;
    public final Function0 onStart;
    public final long bottomColor;


    /**
     * Parameters map in order to startColor, endColor, topColor, bottomColor, onStart and onEnd;
     * the final int is ignored.
     */
    public GradientPanelContent(long value, long value2, long value3, long value4, Function0 value5, Function0 value6, int unused) {
        this.startColor = value;
        this.endColor = value2;
        this.topColor = value3;
        this.bottomColor = value4;
        this.onStart = value5;
        this.onEnd = value6;
    }

    @Override
    public Object invoke(Object composer0, Object integer1) {
        Composer composer1 = (Composer) composer0;
        ((Integer) integer1).getClass();
        // A fixed mask, rather than one from the caller, goes through updateChangedFlags, so every
        // call passes the same changed flags.
        int changedFlags = ComposeUtils.updateChangedFlags(221185);

        WalletComposables.BalanceCard(
                this.startColor,
                this.endColor,
                this.topColor,
                this.bottomColor,
                this.onStart,
                this.onEnd,
                composer1,
                changedFlags
        );

        return Unit.INSTANCE;
    }

}
