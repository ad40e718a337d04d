/*
 * Composable callback that renders one of two text-input composables from captured arguments,
 * choosing by kind. Both branches pass label, onClick, subtitle, enabled and height unchanged.
 * Both also derive the changed-flags argument from width with its low bit forced on.
 */
package app.wallet.ui;

import app.compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.login.ProfileLoginScreenKt;

public final class ButtonContent implements Function2 {
    public final String label;
    public final Function1 onClick;
    public final String subtitle;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final int kind;

    public ButtonContent(String label, Function1 onClick, String subtitle, boolean enabled, int width, int height, int kind) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object composer0, Object integer1) {
        // Kind 0 renders WalletComposables.AmountField; any other value renders
        // ProfileLoginScreenKt.LabeledTextField.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composer0;
                ((Integer) integer1).getClass();
                // The stored width serves as the changed-flags mask: its low bit is set before
                // ComposeUtils.updateChangedFlags adjusts it.
                int changedFlags = ComposeUtils.updateChangedFlags(this.width | 1);
                boolean enabled = this.enabled;
                int height = this.height;
                // Argument order matters here: composer and the flags come after enabled and
                // before height.
                WalletComposables.AmountField(
                        this.label,
                        this.onClick,
                        this.subtitle,
                        enabled,
                        composer,
                        changedFlags,
                        height
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer0;
                ((Integer) integer1).getClass();
                int changedFlags2 = ComposeUtils.updateChangedFlags(this.width | 1);
                String subtitle = this.subtitle;
                boolean enabled = this.enabled;
                int height = this.height;
                ProfileLoginScreenKt.LabeledTextField(
                        this.label,
                        this.onClick,
                        subtitle,
                        enabled,
                        composer2,
                        changedFlags2,
                        height
                );
                return Unit.INSTANCE;
            }
        }
    }
}
