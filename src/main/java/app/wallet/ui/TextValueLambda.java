/*
 * A zero-argument callback with two modes sharing one long. Kind 0 writes the decimal string of
 * value into a MutableState; kind 1 asks a ShaderBrush for a shader at value.
 */
package app.wallet.ui;

import app.core.Unit;
import kotlin.jvm.functions.Function0;
import app.graphics.BrushSource;
import app.graphics.ShaderBrush;
import androidx.compose.runtime.MutableState;

public final class TextValueLambda implements Function0 {
    public final int kind;
    public final long value;
    public final Object holder;

    public TextValueLambda(long value, MutableState mutableState) {
        this.kind = 0;
        this.value = value;
        this.holder = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                long j = this.value;
                // For example, value 1500 stores "1500"; a negative value keeps its minus sign.
                String string = Long.toString(j);
                MutableState mutableState = (MutableState) this.holder;
                mutableState.setValue(string);
                return Unit.INSTANCE;
            default:
                // holder must be a ShaderBrush for this cast to succeed; the long is passed
                // unchanged to createShader.
                return ((ShaderBrush) ((BrushSource) this.holder)).createShader(this.value);
        }
    }

    public TextValueLambda(BrushSource brushSource, long value) {
        this.kind = 1;
        this.holder = brushSource;
        this.value = value;
    }
}
