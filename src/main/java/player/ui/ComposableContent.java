package player.ui;

/**
 * Stores an ImageVector, a color, a content action, changed flags and an extra int, and when
 * invoked with a Composer passes them all to PlayerComposables.IconLabel in that order.
 */
public final class ComposableContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector alignment;
    public final long color;
    public final kotlin.jvm.functions.Function0 content;
    public final int changedFlags;
    public final int extra;

    public ComposableContent(androidx.compose.ui.graphics.vector.ImageVector alignment, long color, kotlin.jvm.functions.Function0 content, int changedFlags, int extra) {
        this.alignment = alignment;
        this.color = color;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changedFlags are ORed with 1 before d0.m_2.w receives them, so a stored 0
        // goes in as 1 and a stored 4 as 5.
        int iUpdateChangedFlags = d0.m_2.w(this.changedFlags | 1);
        kotlin.jvm.functions.Function0 content = this.content;
        int extra = this.extra;
        // extra goes through unchanged as the last argument, after the computed flags.
        PlayerComposables.IconLabel(alignment, color, content, composer, iUpdateChangedFlags, extra);
        return v5.e0_2.a;
    }
}
