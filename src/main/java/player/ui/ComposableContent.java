package player.ui;

public final class ComposableContent implements O5.p_2 {
    public final androidx.compose.ui.graphics.vector.ImageVector alignment;
    public final long color;
    public final O5.a_2 content;
    public final int changedFlags;
    public final int extra;

    /**
     * changedFlags is forced to have bit 0 set before w(). extra is passed after the flags as its
     * own argument.
     */
    public ComposableContent(androidx.compose.ui.graphics.vector.ImageVector alignment, long color, O5.a_2 content, int changedFlags, int extra) {
        this.alignment = alignment;
        this.color = color;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d0.v_2 composer = (d0.v_2) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = d0.m_2.w(this.changedFlags | 1);
        O5.a_2 content = this.content;
        int extra = this.extra;
        PlayerComposables.IconLabel(alignment, color, content, composer, iUpdateChangedFlags, extra);
        return v5.e0_2.a;
    }
}
