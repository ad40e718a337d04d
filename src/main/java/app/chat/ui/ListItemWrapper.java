package app.chat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** SelectableRow's restart lambda: reruns it with the same arguments and the caller's flags. */
public final class ListItemWrapper implements Function2<Composer, Integer, kotlin.Unit> {
    private final String text;
    private final Modifier modifier;
    private final Function0 onClick;
    private final boolean selected;
    private final int changed;

    public ListItemWrapper(String text, Modifier modifier, Function0 onClick, boolean selected, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer changedArg) {
        ListItemKt.SelectableRow(text, modifier, onClick, selected, composer, d0.m_2.w(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
