/*
 * Forwards the stored mode, visibility, expansion, tint, checked flag and click action to
 * CommentItem.CountRow$lambda$21 when invoked with a Composer, using changed flags derived from
 * 385.
 */
package app.download.ui;

import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ToggleContent implements Function2 {
    public final int mode;
    public final boolean visible;
    public final boolean expanded;
    public final long tint;
    public final boolean checked;
    public final Function0 onClick;

    public ToggleContent(int mode, boolean visible, boolean expanded, long tint, boolean checked, Function0 onClick, int interactionSource) {
        this.mode = mode;
        this.visible = visible;
        this.expanded = expanded;
        this.tint = tint;
        this.checked = checked;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object content, Object paint) {
        ((Number) paint).intValue();
        // The first argument must be a Composer and the second a Number, or the casts throw.
        CommentItem.CountRow$lambda$21(mode, visible, expanded, tint, checked, onClick, (Composer) content, ComposeUtils.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
