package app.download.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.ui.status.WatchPartyKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import v5.e0_2;

/**
 * A text field's decoration box that shows a hint while the field is empty, then the field itself.
 * $kind picks the hint: 2 the new room code, 3 the code to join, 4 the chat message (the texts of
 * customCodePlaceholder, partyCodePlaceholder and messagePlaceholder).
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
        ((Number) changedObj).intValue();
        String hint;
        switch (this.$kind) {
            case 2:
                hint = "\u06a9\u062f \u062f\u0644\u062e\u0648\u0627\u0647 (\u0645\u062b\u0644\u0627 PARTY1)";
                break;
            case 3:
                hint = "\u06a9\u062f \u067e\u0627\u0631\u062a\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646";
                break;
            default:
                hint = "\u067e\u06cc\u0627\u0645...";
                break;
        }
        // The text is read here, not passed in, so the hint comes and goes as the typed text changes.
        boolean empty = ((String) this.$text.getValue()).isEmpty();
        WatchPartyKt.FieldHint(hint, empty, this.$isDark, (Function2) innerTextField, composer, 0);
        return e0_2.a;
    }
}
