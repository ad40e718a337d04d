/*
 * A callback that pushes a subtitle value to onChange. Kind 0 converts the text held in state
 * through u_2.H and passes the result on as a Long. Kind 1 resets state to a new SubtitleSettings
 * and passes that same instance on.
 */
package app.wallet.ui;

import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

import kotlin.text.u_2;

import top.valromex.donghova.features.player.data.SubtitleSettings;

public final class SubtitleSettingsLambda implements Function0 {
    public final int kind;
    public final Function1 onChange;
    public final MutableState state;

    public SubtitleSettingsLambda(MutableState mutableState, Function1 function1) {
        this.kind = 0;
        this.state = mutableState;
        this.onChange = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null result from u_2.H skips onChange entirely; otherwise the Number is
                // converted with longValue and boxed.
                Number number = u_2.H((String) this.state.getValue());
                if (number != null) {
                    this.onChange.invoke(Long.valueOf(number.longValue()));
                }
                return Unit.INSTANCE;
            default:
                SubtitleSettings subtitleSettings = new SubtitleSettings();
                // State is updated before onChange runs, so a listener that reads state sees the
                // new settings.
                this.state.setValue(subtitleSettings);
                this.onChange.invoke(subtitleSettings);
                return Unit.INSTANCE;
        }
    }

    public SubtitleSettingsLambda(Function1 function1, MutableState mutableState) {
        this.kind = 1;
        this.onChange = function1;
        this.state = mutableState;
    }
}
