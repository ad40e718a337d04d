package player.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards its fields to SheetContent with fixed flags w(24577). subtitles must be an ArrayList,
 * not just any List. The trailing constructor int is ignored.
 */
public final class ListContent implements O5.p_2 {
    public final List items;
    public final String header;
    public final ArrayList subtitles;
    public final String footer;
    public final O5.l_2 onSelect;
    public final O5.l_2 onMore;
    public final O5.a_2 onClose;

    public ListContent(List items, String header, ArrayList subtitles, String footer, O5.l_2 onSelect, O5.l_2 onMore, O5.a_2 onClose, int i) {
        this.items = items;
        this.header = header;
        this.subtitles = subtitles;
        this.footer = footer;
        this.onSelect = onSelect;
        this.onMore = onMore;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d0.v_2 composer = (d0.v_2) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = d0.m_2.w(24577);
        ArrayList subtitles = this.subtitles;
        O5.l_2 onMore = this.onMore;
        O5.a_2 onClose = this.onClose;
        PlayerComposables.SheetContent(items, header, subtitles, footer, onSelect, onMore, onClose, composer, iUpdateChangedFlags);
        return v5.e0_2.a;
    }
}
