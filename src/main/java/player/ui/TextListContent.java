package player.ui;

import java.util.List;

public final class TextListContent implements O5.p_2 {
    public final int mode;
    public final List items;
    public final String label;
    public final O5.l_2 onClick;

    /**
     * mode is the last argument. The same items, label and onClick feed either screen.
     */
    public TextListContent(List items, String label, O5.l_2 onClick, int i, int mode) {
        this.mode = mode;
        this.items = items;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        d0.v_2 composer = (d0.v_2) obj;
        ((Integer) obj2).getClass();
        // Mode 0 draws TrackListSheet. Every other value draws EpisodeListContent.
        switch (mode) {
            case 0:
                int iUpdateChangedFlags = d0.m_2.w(1);
                String str = label;
                O5.l_2 onClick = this.onClick;
                PlayerComposables.TrackListSheet(items, str, onClick, composer, iUpdateChangedFlags);
                return v5.e0_2.a;
            default:
                int iUpdateChangedFlags2 = d0.m_2.w(1);
                String str2 = label;
                O5.l_2 onItemClick = this.onClick;
                PlayerComposables.EpisodeListContent(items, str2, onItemClick, composer, iUpdateChangedFlags2);
                return v5.e0_2.a;
        }
    }
}
