package app.download.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

import v5.e0_2;

/**
 * A text field's decoration box that shows a hint while the field is empty, then the field itself.
 * $kind picks the hint: 2 the new room code, 3 the code to join, 4 the chat message
 * (customCodePlaceholder, partyCodePlaceholder and messagePlaceholder of PlaceholderTextLambda.kt).
 */
public final class PlaceholderTextLambda implements Function3 {
    public final boolean $isDark;
    public final int $kind;
    public final State $text;

    public PlaceholderTextLambda(boolean isDark, State text, int kind) {
        this.$isDark = isDark;
        this.$text = text;
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        Function3 box;
        switch (this.$kind) {
            case 2:
                box = PlaceholderTextLambdaKt.customCodePlaceholder(this.$isDark, this.$text);
                break;
            case 3:
                box = PlaceholderTextLambdaKt.partyCodePlaceholder(this.$isDark, this.$text);
                break;
            default:
                box = PlaceholderTextLambdaKt.messagePlaceholder(this.$isDark, this.$text);
                break;
        }
        box.invoke(innerTextField, composer, changedObj);
        return e0_2.a;
    }
}
