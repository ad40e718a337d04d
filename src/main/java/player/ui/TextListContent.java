/*
 * Stores a list, a label and a one-argument click callback, and when invoked with a Composer draws
 * one of two list composables with them. Mode 0 draws TrackListSheet, and any other mode draws
 * EpisodeListContent.
 */
package player.ui;

import java.util.List;

public final class TextListContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final List items;
    public final String label;
    public final kotlin.jvm.functions.Function1 onClick;

    public TextListContent(List items, String label, kotlin.jvm.functions.Function1 onClick, int i, int mode) {
        this.mode = mode;
        this.items = items;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches pass the same three values in the same order; only the target composable
        // differs, and every mode other than 0 reaches EpisodeListContent.
        switch (mode) {
            case 0:
                int iUpdateChangedFlags = d0.m_2.w(1);
                String str = label;
                kotlin.jvm.functions.Function1 onClick = this.onClick;
                PlayerComposables.TrackListSheet(items, str, onClick, composer, iUpdateChangedFlags);
                return v5.e0_2.a;
            default:
                int iUpdateChangedFlags2 = d0.m_2.w(1);
                String str2 = label;
                kotlin.jvm.functions.Function1 onItemClick = this.onClick;
                PlayerComposables.EpisodeListContent(items, str2, onItemClick, composer, iUpdateChangedFlags2);
                return v5.e0_2.a;
        }
    }
}
